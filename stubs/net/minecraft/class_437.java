// Stand-in for Minecraft's Screen (class_437), for running the mod outside the game: keeps its children
// in order, draws them, and hands a click to the first one that takes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public List<class_364> method_25396() {
        return children;
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37066(class_364 child) {
        children.remove(child);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : List.copyOf(children)) {
            ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_52752(class_332 context) {
        // A flat translucent fill, unlike the game's own background drawing.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25410(class_310 client, int width, int height) {
        method_25423(client, width, height);
    }

    /**
     * Unlike the game, the child that takes the click is not given focus, and no dragging starts.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(children)) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
