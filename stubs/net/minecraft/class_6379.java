// Stand-in for Minecraft's Selectable (class_6379), for running the mod outside the game.
package net.minecraft;

public interface class_6379 {
}
