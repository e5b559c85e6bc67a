/*
 * Runs onInitialize with a temporary game folder whose config/yavpm.json turns off replant and
 * sound. It then checks that ConfigManager holds those values, that one server tick changes a
 * climbing player's field_1351, and that right-clicking ripe wheat gives field_5812.
 */
package com.jalletec;

import static org.junit.jupiter.api.Assertions.*;

import com.jalletec.config.ConfigManager;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YAVPMTest {
    @Test
    void onInitializeLoadsTheConfigFileThenRegistersBothFeatures(@TempDir Path gameDir) throws Exception {
        FabricLoader.getInstance().gameDir = gameDir;
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/yavpm.json"), "{\"rightClickPlant\": false, \"rightClickHarvestSound\": false}");

        new YAVPM().onInitialize();

        assertFalse(ConfigManager.get().rightClickPlant);
        assertFalse(ConfigManager.get().rightClickHarvestSound);
        // rightClickHarvest is not in the file, yet it reads true: keys the JSON leaves out keep
        // their defaults.
        assertTrue(ConfigManager.get().rightClickHarvest);

        class_3218 world = new class_3218();
        class_3222 player = new class_3222();
        player.climbing = true;
        player.method_18800(0, 0.1, 0);
        player.lookVector = new class_243(0, 0.5, 0.866);
        world.method_18456().add(player);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        assertEquals(0.32, player.method_18798().field_1351, 1e-9);

        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, ((class_2302) class_2246.field_10293).method_9828(7));
        assertSame(class_1269.field_5812, UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos)));
        // Because the file turned rightClickPlant and rightClickHarvestSound off, the block
        // becomes the field_10124 default state and no sound is recorded.
        assertEquals(class_2246.field_10124.method_9564(), world.method_8320(pos));
        assertTrue(world.sounds.isEmpty());
    }
}
