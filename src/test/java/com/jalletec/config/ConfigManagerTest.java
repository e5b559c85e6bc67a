/*
 * Checks ConfigManager's round trip through config/yavpm.json, with a fresh temporary game folder
 * for each test. A first load writes the defaults, and saved changes survive resetConfig and come
 * back on load.
 */
package com.jalletec.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigManagerTest {
    @TempDir
    Path gameDir;

    @Test
    void aMissingFileGivesTheDefaultsAndIsWritten() {
        FabricLoader.getInstance().gameDir = gameDir;
        ConfigManager.load();

        assertTrue(ConfigManager.get().rightClickHarvest);
        assertTrue(ConfigManager.get().fasterLadderClimb);
        assertTrue(Files.exists(gameDir.resolve("config/yavpm.json")));
    }

    @Test
    void saveThenLoadKeepsChangesAndResetGivesDefaultsUntilLoad() {
        FabricLoader.getInstance().gameDir = gameDir;
        ConfigManager.load();
        ConfigManager.get().fasterLadderClimb = false;
        ConfigManager.get().rightClickHarvestBeetroot = false;
        ConfigManager.save();

        // resetConfig replaces only the in-memory config, so the file still holds both false
        // values for the load below. Keys left unchanged, such as rightClickHarvestWheat, stay
        // true.
        ConfigManager.resetConfig();
        assertTrue(ConfigManager.get().fasterLadderClimb);
        assertTrue(ConfigManager.get().rightClickHarvestBeetroot);

        ConfigManager.load();
        assertFalse(ConfigManager.get().fasterLadderClimb);
        assertFalse(ConfigManager.get().rightClickHarvestBeetroot);
        assertTrue(ConfigManager.get().rightClickHarvestWheat);
    }
}
