// Stand-in for Minecraft's PressableWidget (class_4264), for running the mod outside the game: a click
// on it while active presses it.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306(class_11907 input);

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !method_25405(mouseX, mouseY)) return false;
        method_25306(new class_11907());
        return true;
    }
}
