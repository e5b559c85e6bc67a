// Stand-in for Minecraft's NetherWartBlock (class_2421), for running the mod outside the game.
package net.minecraft;

public class class_2421 extends class_2248 {
    public static final class_2758 field_11306 = new class_2758("age");

    public class_2421(String name) {
        super(name);
        this.defaultState = defaultState.method_11657(field_11306, 0);
    }
}
