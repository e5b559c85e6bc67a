/*
 * Drives the ladder-climb listener that onInitialize registers. It fires END_WORLD_TICK on a fresh
 * class_3218 holding one player, then reads the player's field_1351 from method_18798() and the
 * player's field_6037 flag.
 */
package com.jalletec.features;

import static org.junit.jupiter.api.Assertions.*;

import com.jalletec.YAVPM;
import com.jalletec.config.ConfigManager;

import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FasterLadderClimbTest {
    @BeforeAll
    static void start(@TempDir Path gameDir) {
        FabricLoader.getInstance().gameDir = gameDir;
        new YAVPM().onInitialize();
    }

    /**
     * fasterLadderClimb is turned off in one test and the config is static, so every test starts
     * by resetting it.
     */
    @BeforeEach
    void defaults() {
        ConfigManager.resetConfig();
    }

    /**
     * climbing and spectator are set directly on the player. The value 0.05 goes in as the first
     * method_18800 component, so the first test can check that it survives as field_1352.
     */
    private static class_3222 tick(double vy, double lookY, boolean climbing, boolean spectator) {
        class_3222 player = new class_3222();
        player.climbing = climbing;
        player.spectator = spectator;
        player.method_18800(0.05, vy, 0);
        player.lookVector = new class_243(0, lookY, 0);
        class_3218 world = new class_3218();
        world.method_18456().add(player);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        return player;
    }

    @Test
    void aClimbingPlayerLookingHalfUpClimbsAt032() {
        class_3222 player = tick(0.1, 0.5, true, false);
        assertEquals(0.32, player.method_18798().field_1351, 1e-9);
        assertEquals(0.05, player.method_18798().field_1352, 1e-9);
        // field_6037 is true here but false in the deadzone and toggle-off cases, so it is set
        // only when the speed is changed.
        assertTrue(player.field_6037);
    }

    @Test
    void speedIsCappedAndTheDeadzoneIsLeftAlone() {
        // Upward speed tops out at 0.42, whether from looking straight up or from a vy of 0.9, and
        // downward speed at -0.60. Moving down while looking half up gives -0.28, not the 0.32 of
        // moving up.
        assertEquals(0.42, tick(0.1, 1.0, true, false).method_18798().field_1351, 1e-9);
        assertEquals(0.42, tick(0.9, 0.0, true, false).method_18798().field_1351, 1e-9);
        assertEquals(-0.60, tick(-0.1, -1.0, true, false).method_18798().field_1351, 1e-9);
        assertEquals(-0.60, tick(-0.9, 0.0, true, false).method_18798().field_1351, 1e-9);
        assertEquals(-0.28, tick(-0.1, 0.5, true, false).method_18798().field_1351, 1e-9);

        class_3222 still = tick(0.01, 1.0, true, false);
        assertEquals(0.01, still.method_18798().field_1351, 1e-9);
        assertFalse(still.field_6037);
    }

    @Test
    void spectatorsPlayersNotClimbingAndTheToggleOffAreLeftAlone() {
        assertEquals(0.1, tick(0.1, 1.0, true, true).method_18798().field_1351, 1e-9);
        assertEquals(0.1, tick(0.1, 1.0, false, false).method_18798().field_1351, 1e-9);
        ConfigManager.get().fasterLadderClimb = false;
        class_3222 player = tick(0.1, 1.0, true, false);
        assertEquals(0.1, player.method_18798().field_1351, 1e-9);
        assertFalse(player.field_6037);
    }
}
