// Stand-in for Minecraft's ParticleType (class_2396), for running the mod outside the game.
package net.minecraft;

public record class_2396(String id) {
    @Override
    public String toString() { return id; }
}
