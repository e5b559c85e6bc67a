// Stand-in for Minecraft's CropBlock (class_2302), for running the mod outside the game: an age from 0
// to its max age, mature at the max.
package net.minecraft;

public class class_2302 extends class_2248 {
    private final class_2758 age = new class_2758("age");
    private final int maxAge;

    public class_2302(String name, int maxAge) {
        super(name);
        this.maxAge = maxAge;
        this.defaultState = defaultState.method_11657(age, 0);
    }

    public int method_9827() { return maxAge; }
    public int method_9829(class_2680 state) { return state.method_11654(age); }
    public boolean method_9825(class_2680 state) { return method_9829(state) >= maxAge; }
    public class_2680 method_9828(int age) { return defaultState.method_11657(this.age, age); }
}
