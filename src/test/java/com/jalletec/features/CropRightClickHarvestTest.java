/*
 * Calls the UseBlockCallback invoker against fresh class_3218 or class_638 worlds, after
 * onInitialize has registered the listeners once for the class. Each test checks the returned
 * result, the block left at POS, and the world's recorded drops, sounds and particles; assertPass
 * bundles the checks for a click that must change nothing.
 */
package com.jalletec.features;

import static org.junit.jupiter.api.Assertions.*;

import com.jalletec.YAVPM;
import com.jalletec.config.ConfigManager;
import com.jalletec.config.YAVPMConfig;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CropRightClickHarvestTest {
    private static final class_2338 POS = new class_2338(3, 64, -2);
    private static final class_2680 RIPE_WHEAT = crop(class_2246.field_10293, 7);

    private final class_3222 player = new class_3222();

    @BeforeAll
    static void start(@TempDir Path gameDir) {
        FabricLoader.getInstance().gameDir = gameDir;
        new YAVPM().onInitialize();
    }

    /**
     * ConfigManager keeps one static config for all tests, so a toggle set in one test would leak
     * into the next without this reset.
     */
    @BeforeEach
    void defaults() {
        ConfigManager.resetConfig();
    }

    private static class_2680 crop(class_2248 block, int age) {
        return ((class_2302) block).method_9828(age);
    }

    /**
     * Places the state at POS, then sends a class_1268.field_5808 click through the whole event
     * invoker. The result is therefore whatever the registered listeners answer.
     */
    private class_1269 rightClick(class_1937 world, class_2680 state) {
        world.method_8501(POS, state);
        return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(POS));
    }

    @Test
    void matureWheatIsHarvestedAndReplanted() {
        class_3218 world = new class_3218();
        assertSame(class_1269.field_5812, rightClick(world, RIPE_WHEAT));
        assertEquals(crop(class_2246.field_10293, 0), world.method_8320(POS));
        assertEquals(1, world.drops.size());
        // The drop record starts with the age-7 state, so drops come from the mature block and not
        // from the age-0 one put back.
        assertTrue(world.drops.get(0).startsWith("wheat{age=7}"));
        assertEquals(1, world.sounds.size());
        assertEquals(1, world.particles.size());
    }

    /**
     * Resets first so that each call applies just its one setting. A pass must also leave the
     * placed state in place and the drop list empty.
     */
    private void assertPass(Consumer<YAVPMConfig> setting, class_1937 world, class_2680 state) {
        ConfigManager.resetConfig();
        setting.accept(ConfigManager.get());
        assertSame(class_1269.field_5811, rightClick(world, state));
        assertEquals(state, world.method_8320(POS));
        assertTrue(world.drops.isEmpty());
    }

    @Test
    void everyRuleThatPassesLeavesTheBlockAsItWas() {
        assertPass(c -> c.rightClickHarvest = false, new class_3218(), RIPE_WHEAT);
        assertPass(c -> c.rightClickHarvestWheat = false, new class_3218(), RIPE_WHEAT);
        assertPass(c -> c.rightClickHarvestCarrots = false, new class_3218(), crop(class_2246.field_10609, 7));
        assertPass(c -> c.rightClickHarvestPotatoes = false, new class_3218(), crop(class_2246.field_10247, 7));
        assertPass(c -> c.rightClickHarvestBeetroot = false, new class_3218(), crop(class_2246.field_10341, 3));
        assertPass(c -> c.rightClickHarvestNetherWart = false, new class_3218(), class_2246.field_9974.method_9564().method_11657(class_2421.field_11306, 3));
        // These pass with default toggles. Age-6 wheat and the field_10124 default state are not
        // harvestable, and a class_638 world is turned away by the world check.
        assertPass(c -> {}, new class_3218(), crop(class_2246.field_10293, 6));
        assertPass(c -> {}, new class_3218(), class_2246.field_10124.method_9564());
        assertPass(c -> {}, new class_638(), RIPE_WHEAT);

        player.spectator = true;
        assertPass(c -> {}, new class_3218(), RIPE_WHEAT);
        player.spectator = false;
        // Sneaking passes because rightClickHarvestSneakBypass is on by default. Once it is turned
        // off below, the same sneaking player harvests.
        player.sneaking = true;
        assertPass(c -> {}, new class_3218(), RIPE_WHEAT);
        ConfigManager.get().rightClickHarvestSneakBypass = false;
        assertSame(class_1269.field_5812, rightClick(new class_3218(), RIPE_WHEAT));
    }

    @Test
    void replantSoundAndParticlesFollowTheirToggles() {
        ConfigManager.get().rightClickPlant = false;
        ConfigManager.get().rightClickHarvestSound = false;
        ConfigManager.get().rightClickHarvestParticles = false;
        class_3218 world = new class_3218();
        assertSame(class_1269.field_5812, rightClick(world, RIPE_WHEAT));
        assertEquals(class_2246.field_10124.method_9564(), world.method_8320(POS));
        assertEquals(1, world.drops.size());
        assertTrue(world.sounds.isEmpty());
        assertTrue(world.particles.isEmpty());
    }

    @Test
    void beetrootsAndNetherWartAreMatureAtAgeThree() {
        class_3218 world = new class_3218();
        assertSame(class_1269.field_5812, rightClick(world, crop(class_2246.field_10341, 3)));
        assertEquals(crop(class_2246.field_10341, 0), world.method_8320(POS));

        class_2680 wart = class_2246.field_9974.method_9564();
        assertSame(class_1269.field_5811, rightClick(world, wart.method_11657(class_2421.field_11306, 2)));
        assertSame(class_1269.field_5812, rightClick(world, wart.method_11657(class_2421.field_11306, 3)));
        // The wart placed at AGE 2 stays and passes. At AGE 3 it is harvested and replaced by a
        // state equal to the default one, whose AGE is 0.
        assertEquals(wart, world.method_8320(POS));
    }
}
