// Stand-in for Minecraft's MinecraftClient (class_310), for running the mod outside the game: a
// window of 854x480 with no world loaded, and the screen it shows.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    public class_638 field_1687;
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) screen.method_25423(this, 854, 480);
    }
}
