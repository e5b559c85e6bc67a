// Stand-in for Fabric Loader's FabricLoader, for running the mod outside the game: the host sets the
// game folder, and the config folder is its "config".
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public Path gameDir = Path.of("target", "game");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }
}
