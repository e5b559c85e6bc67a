// Stand-in for Minecraft's SoundEvents (class_3417), for running the mod outside the game.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_17610 = new class_3414("block.crop.break");
}
