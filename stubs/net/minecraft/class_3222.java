// Stand-in for Minecraft's ServerPlayerEntity (class_3222), for running the mod outside the game.
package net.minecraft;

public class class_3222 extends class_1657 {
}
