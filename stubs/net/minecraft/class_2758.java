// Stand-in for Minecraft's IntProperty (class_2758), for running the mod outside the game.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    public class_2758(String name) {
        super(name);
    }
}
