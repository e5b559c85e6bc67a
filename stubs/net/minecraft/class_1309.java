// Stand-in for Minecraft's LivingEntity (class_1309), for running the mod outside the game: the host
// sets climbing.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean climbing;

    public boolean method_6101() { return climbing; }
}
