// Stand-in for Minecraft's World (class_1937), for running the mod outside the game: keeps its blocks
// by BlockPos (air elsewhere) and records the drops and sounds, so a host can read them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<String> drops = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return method_8501(pos, state);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean method_8608() { return false; }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " at " + pos);
    }
}
