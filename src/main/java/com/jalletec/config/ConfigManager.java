package com.jalletec.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.jalletec.YAVPM;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the one YAVPMConfig, stored as JSON in yavpm.json in the game's config folder.
 */
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static YAVPMConfig config = new YAVPMConfig();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("yavpm.json");
    }

    /**
     * Reads the file into a new config. A missing file gives the defaults and is written, so a
     * player can edit it; an unreadable one gives the defaults and is left as it is.
     */
    public static void load() {
        Path file = file();
        if (!Files.exists(file)) {
            config = new YAVPMConfig();
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            YAVPMConfig loaded = GSON.fromJson(reader, YAVPMConfig.class);
            config = loaded != null ? loaded : new YAVPMConfig();
        } catch (IOException | JsonParseException e) {
            YAVPM.LOGGER.error("Could not read {}, using defaults", file, e);
            config = new YAVPMConfig();
        }
    }

    public static YAVPMConfig get() {
        return config;
    }

    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException e) {
            YAVPM.LOGGER.error("Could not write {}", file, e);
        }
    }

    /**
     * Defaults in memory only; save() writes them, load() brings the file back.
     */
    public static void resetConfig() {
        config = new YAVPMConfig();
    }
}
