// Stand-in for Minecraft's BlockStateParticleEffect (class_2388), for running the mod outside the game.
package net.minecraft;

public record class_2388(class_2396 type, class_2680 state) implements class_2394 {
    @Override
    public String toString() { return type + "(" + state + ")"; }
}
