// Stand-in for Minecraft's NarrationMessageBuilder (class_6382), for running the mod outside the game.
package net.minecraft;

public interface class_6382 {
}
