// Stand-in for Minecraft's Block (class_2248), for running the mod outside the game: dropping a
// block's loot records the state at its position in the world.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final String name;
    protected class_2680 defaultState = new class_2680(this, Map.of());

    public class_2248(String name) {
        this.name = name;
    }

    public class_2680 method_9564() { return defaultState; }

    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        world.drops.add(state + " at " + pos);
    }

    @Override
    public String toString() { return name; }
}
