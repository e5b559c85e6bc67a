// Stand-in for Minecraft's ServerWorld (class_3218), for running the mod outside the game: the host
// adds its players, and spawned particles are recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<class_3222> players = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public List<class_3222> method_18456() { return players; }

    public int method_14199(class_2394 effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(count + " " + effect + " at " + x + ", " + y + ", " + z);
        return count;
    }
}
