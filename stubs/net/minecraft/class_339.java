// Stand-in for Minecraft's ClickableWidget (class_339), for running the mod outside the game.
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
    private int x;
    private int y;
    public int field_22758;
    public int field_22759;
    public boolean field_22763 = true;
    private class_2561 message;
    private boolean hovered;
    private boolean focused;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return field_22758; }
    public int method_25364() { return field_22759; }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public boolean method_49606() { return hovered; }
    /**
     * The tooltip is only stored here; it is never drawn on hover.
     */
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }

    /** Element's setFocused; the game sets it on a click or on keyboard navigation. */
    public void method_25365(boolean focused) { this.focused = focused; }

    @Override
    public boolean method_25370() { return focused; }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        // Unlike the game, the active flag is not checked, so an inactive widget still reports the
        // mouse over it.
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = method_25405(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    protected void method_37021(class_6382 builder) {
    }
}
