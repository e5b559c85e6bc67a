/*
 * Draws a flat, colored tab button with a two-pixel accent bar along its bottom that slides in or
 * out when the active state changes. The Builder gathers position, size and colors, passes them to
 * the private constructor, and then calls setActiveTab with the requested state. setActiveTab
 * stores a start fraction, a target and a start timestamp. Each draw asks getAnimFrac for the
 * current fraction, which eases between those values over ANIM_MS and clears the timestamp once
 * the transition ends. The label is inset by PAD_X and is cut with an ellipsis when it is too
 * wide.
 */
package com.jalletec.intergration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class CustomTabButton extends class_4185 {

    private final int baseColor;
    private final int hoverColor;
    private final int textColor;
    private final int borderColor;
    private boolean activeTab;

    private final int accentColor;

    /**
     * -1 means no transition is running, so getAnimFrac returns the settled value taken from
     * activeTab.
     */
    private long animStartMs = -1L;
    /**
     * Fractions of the bar width, from 0 to 1, that the current transition runs from and to.
     */
    private float animFrom = 0f;
    private float animTo = 0f;
    /**
     * Length of one transition, compared against the difference of two class_156.method_658
     * readings; at 80 elapsed the eased fraction is exactly halfway.
     */
    private static final int ANIM_MS = 160;

    private static final int PAD_X = 8;

    private CustomTabButton(int x, int y, int w, int h, class_2561 message, class_4185.class_4241 onPress,
                            int baseColor, int hoverColor, int textColor, int borderColor, int accentColor) {
        super(x, y, w, h, message, onPress, field_40754);
        this.baseColor = baseColor;
        this.hoverColor = hoverColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.accentColor = accentColor;
    }

    /**
     * Returns a Builder holding the defaults from its fields; customBuilder below returns the same
     * kind of Builder.
     */
    public static CustomTabButton.Builder tab(class_2561 message, class_4185.class_4241 onPress) {
        return new CustomTabButton.Builder(message, onPress);
    }

    public static CustomTabButton.Builder customBuilder(class_2561 message, class_4185.class_4241 onPress) {
        return new CustomTabButton.Builder(message, onPress);
    }

    public void setActiveTab(boolean active) {
        // Returning early when nothing changes keeps a running transition from being restarted.
        if (this.activeTab == active) return;
        // This must be read before activeTab changes, because with no transition running
        // getAnimFrac settles on the old state. Starting from the current fraction lets a reversal
        // continue from where the bar is, so switching back at 0.4 animates from 0.4 to 0.
        this.animFrom = getAnimFrac();
        this.animTo   = active ? 1f : 0f;
        this.animStartMs = class_156.method_658();
        this.activeTab = active;
    }

    public boolean isActiveTab() { return this.activeTab; }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float delta) {
        class_310 client = class_310.method_1551();

        int x = this.method_46426();
        int y = this.method_46427();
        int w = this.method_25368();
        int h = this.method_25364();

        // The hover color is used while method_49606 reports true.
        int bg = this.method_49606() ? this.hoverColor : this.baseColor;
        ctx.method_25294(x, y, x + w, y + h, bg);
        drawBorder(ctx, x, y, w, h, this.borderColor);

        String text = this.method_25369().getString();
        int tx = x + PAD_X;
        // Centers an 8-pixel-high line, so with h = 20 the text starts 6 below the top.
        int ty = y + (h - 8) / 2;

        // Room between both paddings; with w = 110 that is 94.
        int maxText = Math.max(0, (x + w - PAD_X) - tx);
        int tw = client.field_1772.method_1727(text);
        // Truncation runs only when more than 6 of room is left; otherwise the text is drawn
        // unchanged.
        if (tw > maxText && maxText > 6) {
            String ell = "...";
            int ellW = client.field_1772.method_1727(ell);
            int cutoff = Math.max(0, maxText - ellW);
            StringBuilder sb = new StringBuilder();
            // Adds characters while the prefix still fits within cutoff, which reserves the
            // ellipsis width so that prefix plus "..." stays within maxText.
            for (int i = 0; i < text.length(); i++) {
                String s = String.valueOf(text.charAt(i));
                if (client.field_1772.method_1727(sb.toString() + s) > cutoff) break;
                sb.append(s);
            }
            text = sb + ell;
        }
        ctx.method_51433(client.field_1772, text, tx, ty, this.textColor, false);

        float f = getAnimFrac();
        // The bar spans the inner width between the side borders, scaled by the fraction; with w =
        // 110 and f = 0.5 it is 54 wide.
        int barW = Math.max(0, Math.round((w - 2) * f));
        if (barW > 0) {
            int barX0 = x + 1;
            // The bar covers the last two rows, starting just inside the left border and
            // overlapping the bottom border row.
            int barY0 = y + h - 2;
            ctx.method_25294(barX0, barY0, barX0 + barW, barY0 + 2, this.accentColor);
        }
    }

    private float getAnimFrac() {
        if (this.animStartMs < 0) return this.activeTab ? 1f : 0f;
        float t = (class_156.method_658() - this.animStartMs) / (float)ANIM_MS;
        // Once the full time has elapsed, the timestamp is reset so later calls take the settled
        // path and return the target.
        if (t >= 1f) { this.animStartMs = -1; return this.animTo; }
        // Smoothstep 3t² − 2t³ eases in and out; t = 0.25 gives 0.15625.
        float e = t * t * (3f - 2f * t);
        return this.animFrom + (this.animTo - this.animFrom) * e;
    }

    /**
     * Four one-pixel strips along the top, left, right and bottom edges, all inside the w by h
     * box.
     */
    private static void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + 1, color);
        ctx.method_25294(x, y, x + 1, y + h, color);
        ctx.method_25294(x + w - 1, y, x + w, y + h, color);
        ctx.method_25294(x, y + h - 1, x + w, y + h, color);
    }

    @Environment(EnvType.CLIENT)
    public static final class Builder {
        private final class_2561 message;
        private final class_4185.class_4241 onPress;
        /**
         * Values used when position, size or colors is never called.
         */
        private int x = 0, y = 0, w = 90, h = 20;
        private int base   = 0xFF151318;
        private int hover  = 0xFF1A191D;
        private int text   = 0xFFFFFFFF;
        private int border = 0xFF353239;
        private int accent = 0xFF702EB2;
        private boolean active = false;

        private Builder(class_2561 message, class_4185.class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public CustomTabButton.Builder position(int x, int y) { this.x = x; this.y = y; return this; }
        public CustomTabButton.Builder size(int width, int height) { this.w = width; this.h = height; return this; }

        /**
         * A null argument keeps that color's current value, so callers can override only some of
         * the colors.
         */
        public CustomTabButton.Builder colors(@Nullable Integer baseColor, @Nullable Integer hoverColor, @Nullable Integer textColor, @Nullable Integer borderColor, @Nullable Integer accentColor) {
            if (baseColor != null) this.base = baseColor;
            if (hoverColor != null) this.hover = hoverColor;
            if (textColor != null) this.text = textColor;
            if (borderColor != null) this.border = borderColor;
            if (accentColor != null) this.accent = accentColor;
            return this;
        }

        public CustomTabButton.Builder active(boolean active) { this.active = active; return this; }

        public CustomTabButton build() {
            CustomTabButton btn = new CustomTabButton(x, y, w, h, message, onPress, base, hover, text, border, accent);
            // activeTab starts false, so a tab built as active animates its bar in from 0, and one
            // built as inactive leaves the state unchanged.
            btn.setActiveTab(active);
            return btn;
        }
    }
}
