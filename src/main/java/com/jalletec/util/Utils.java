package com.jalletec.util;

import net.minecraft.class_3532;

public class Utils {
    /**
     * Lerps each of A, R, G and B on its own; t = 0 gives from and t = 1 gives to.
     */
    public static int lerpARGB(int from, int to, float t) {
        int argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            argb |= class_3532.method_48781(t, (from >>> shift) & 0xFF, (to >>> shift) & 0xFF) << shift;
        }
        return argb;
    }

    /**
     * Smoothstep: slow at both ends, 0.5 at t = 0.5.
     */
    public static float easeInOut(float t) {
        return t * t * (3f - 2f * t);
    }
}
