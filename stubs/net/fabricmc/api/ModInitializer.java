// Stand-in for Fabric Loader's ModInitializer, for running the mod outside the game.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
