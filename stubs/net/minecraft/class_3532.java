// Stand-in for Minecraft's MathHelper (class_3532), for running the mod outside the game.
package net.minecraft;

public class class_3532 {
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static int method_48781(float delta, int start, int end) {
        return start + (int) Math.floor(delta * (end - start));
    }
}
