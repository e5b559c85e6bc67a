// Stand-in for Minecraft's Element (class_364), for running the mod outside the game.
package net.minecraft;

public interface class_364 {
    default boolean method_25405(double mouseX, double mouseY) { return false; }

    default boolean method_25370() { return false; }

    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }
}
