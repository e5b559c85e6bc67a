/*
 * Client-only button that overrides method_48579 to draw itself with flat fills. It paints a
 * background chosen by disabled and hovered state, a 1px border, an extra translucent ring one
 * pixel outside when method_25370() is true, and the message text at the horizontal centre.
 * Builder gathers position, size and the four colours, falling back to defaults, and build()
 * passes them straight to the constructor; customBuilder is a shortcut to a new Builder.
 */
package com.jalletec.intergration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class CustomButton extends class_4185 {

    private final int baseColor;
    private final int hoverColor;
    private final int textColor;
    private final int borderColor;

    private static final int PAD_X = 6;
    private static final int PAD_Y = 4;

    public CustomButton(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress,
                          int baseColor, int hoverColor, int textColor, int borderColor) {
        super(x, y, width, height, message, onPress, field_40754);
        this.baseColor = baseColor;
        this.hoverColor = hoverColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
    }

    @Override
    public void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        int x = this.method_46426();
        int y = this.method_46427();
        int w = this.method_25368();
        int h = this.method_25364();

        boolean hovered = this.method_25405(mouseX, mouseY);
        boolean disabled = !this.field_22763;

        // The disabled colour clears the top bit of each of the low three bytes and keeps the top
        // byte, e.g. 0xFFFFFFFF becomes 0xFF7F7F7F.
        int bg = disabled ? (baseColor & ~0x808080) : (hovered ? hoverColor : baseColor);

        // Fill
        ctx.method_25294(x, y, x + w, y + h, bg);

        drawBorder(ctx, x, y, w, h, borderColor);

        if (this.method_25370()) {
            // Keeps the border's low 24 bits and forces the top byte to 0x80, so the default
            // 0xFF353239 gives 0x80353239.
            int ring = (borderColor & 0x00FFFFFF) | 0x80000000;
            drawBorder(ctx, x - 1, y - 1, w + 2, h + 2, ring);
        }

        // Masking with 0x80FFFFFF leaves the top byte as 0x80 or 0, so white becomes 0x80FFFFFF.
        int col = disabled ? (textColor & 0x80FFFFFF) : textColor;
        int cx = x + w / 2;
        // Centres a span of field_2000 within the height, then moves it one pixel lower: with h 20
        // and a field_2000 of 9, cy is y + 6.
        int cy = y + (h - class_310.method_1551().field_1772.field_2000) / 2 + 1;

        ctx.method_27534(class_310.method_1551().field_1772, this.method_25369(), cx, cy, col);
    }

    /**
     * Draws four 1px strips along the inside edges of the w by h box, so the border never makes
     * the button larger; the strips overlap at the corners.
     */
    private static void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        // Simple 1px border
        ctx.method_25294(x, y, x + w, y + 1, color);           // top
        ctx.method_25294(x, y, x + 1, y + h, color);           // left
        ctx.method_25294(x + w - 1, y, x + w, y + h, color);   // right
        ctx.method_25294(x, y + h - 1, x + w, y + h, color);   // bottom
    }

    @Environment(EnvType.CLIENT)
    public static class Builder {
        private final class_2561 message;
        private final class_4185.class_4241 onPress;
        private int x, y;
        /**
         * An unset position stays at 0,0, and the size defaults to 120 by 20.
         */
        private int width = 120;
        private int height = 20;

        private int baseColor = 0xFF1A191D;    // solid gray
        private int hoverColor = 0xFF2A2930;   // lighter gray
        private int textColor = 0xFFFFFFFF;    // white
        private int borderColor = 0xFF353239;

        public Builder(class_2561 message, class_4185.class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder position(int x, int y) { this.x = x; this.y = y; return this; }
        public Builder size(int w, int h) { this.width = w; this.height = h; return this; }
        public Builder baseColor(int color) { this.baseColor = color; return this; }
        public Builder hoverColor(int color) { this.hoverColor = color; return this; }
        public Builder textColor(int color) { this.textColor = color; return this; }
        public Builder borderColor(int color) { this.borderColor = color; return this; }

        public CustomButton build() {
            return new CustomButton(x, y, width, height, message, onPress,
                    baseColor, hoverColor, textColor, borderColor);
        }
    }

    public static Builder customBuilder(class_2561 message, class_4185.class_4241 onPress) {
        return new Builder(message, onPress);
    }
}
