// Stand-in for Minecraft's SoundCategory (class_3419), for running the mod outside the game.
package net.minecraft;

public enum class_3419 {
    field_15245
}
