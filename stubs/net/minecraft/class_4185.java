// Stand-in for Minecraft's ButtonWidget (class_4185), for running the mod outside the game: a plain
// button that fills its box and centres its message.
package net.minecraft;

public class class_4185 extends class_4264 {
    public static final class_7841 field_40754 = new class_7841() {};
    private final class_4241 onPress;

    /**
     * The narration supplier is ignored.
     */
    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    public void method_25306(class_11907 input) {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426(), y = method_46427();
        context.method_25294(x, y, x + field_22758, y + field_22759, !field_22763 ? 0xFF333333 : method_49606() ? 0xFF8080A0 : 0xFF606060);
        class_327 textRenderer = class_310.method_1551().field_1772;
        context.method_27534(textRenderer, method_25369(), x + field_22758 / 2, y + (field_22759 - textRenderer.field_2000) / 2, field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        // method_37021 is empty here, so nothing is narrated, while the game's default narration
        // speaks the button's message.
        method_37021(builder);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface class_7841 {
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;
        private class_7919 tooltip;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) { this.x = x; this.y = y; return this; }
        public class_7840 method_46437(int width, int height) { this.width = width; this.height = height; return this; }
        public class_7840 method_46434(int x, int y, int width, int height) { return method_46433(x, y).method_46437(width, height); }
        public class_7840 method_46436(class_7919 tooltip) { this.tooltip = tooltip; return this; }

        public class_4185 method_46431() {
            class_4185 button = new class_4185(x, y, width, height, message, onPress, field_40754);
            button.method_47400(tooltip);
            return button;
        }
    }
}
