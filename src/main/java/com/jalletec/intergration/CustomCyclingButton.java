/*
 * Client-only on/off switch. Pressing it through method_25306 flips value, rewrites the message to
 * "label: ON" or "label: OFF", starts a short animation and passes the new value to the callback.
 * Rendering draws a background, a border, the label cut down with "..." to fit left of the switch,
 * and a pill whose colour and square knob position follow the fraction from getAnimFrac. That
 * fraction runs from 0 for off to 1 for on, and the animation fields it uses are shared by press
 * handling and drawing.
 */
package com.jalletec.intergration;

import com.jalletec.util.Utils;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11907;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4264;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class CustomCyclingButton extends class_4264 {

    private final int baseColor;
    private final int hoverColor;
    private final int textColor;
    private final int borderColor;

    private boolean value;
    private final Consumer<Boolean> callback;
    private final String label;

    private static final int PAD_X = 6;
    private static final int SWITCH_W = 28;
    private static final int SWITCH_VPAD = 3;
    private static final int SWITCH_PAD_Y = 2;
    private static final int SWITCH_PAD_X = 3;
    private static final int ANIM_MS = 150;
    /**
     * A negative animStartMs means no animation is running, and getAnimFrac then reports the
     * settled value directly.
     */
    private long animStartMs = -1L;
    private float animFrom;
    private float animTo;

    private static final int PILL_OFF = 0xFF7A7A7A;
    private static final int PILL_ON = 0xFF4CAF50;
    private static final int PILL_DISABLED = 0xFF555555;

    private CustomCyclingButton(int x, int y, int width, int height, String label, boolean initial,
                                Consumer<Boolean> callback, int baseColor, int hoverColor, int textColor, int borderColor) {
        super(x, y, width, height, class_2561.method_43470(label + ": " + (initial ? "ON" : "OFF")));
        this.label = label;
        this.value = initial;
        this.callback = callback;
        this.baseColor = baseColor;
        this.hoverColor = hoverColor;
        this.textColor = textColor;
        this.borderColor = borderColor;

        this.animFrom = this.value ? 1f : 0f;
        this.animTo   = this.animFrom;
    }

    @Override
    public void method_25306(class_11907 input) {
        // The current fraction is read before value flips, so a press during an animation reverses
        // from where the knob is, e.g. from 0.4 back toward 0, instead of jumping.
        float nowFrac = getAnimFrac();
        value = !value;
        animFrom = nowFrac;
        animTo = value ? 1f : 0f;
        // Stamped with the same clock that getAnimFrac reads, so elapsed time divided by ANIM_MS
        // gives progress.
        animStartMs = class_156.method_658();
        this.method_25355(class_2561.method_43470(label + ": " + (value ? "ON" : "OFF")));
        if (callback != null) {
            callback.accept(value);
        }
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 client = class_310.method_1551();

        boolean hovered = this.method_49606();
        int bgColor = hovered ? hoverColor : baseColor;

        int x = this.method_46426();
        int y = this.method_46427();
        int w = this.field_22758;
        int h = this.field_22759;

        context.method_25294(x, y, x + w, y + h, bgColor);
        String displayText = this.label;

        int textX = x + PAD_X;
        int textY = y + (h - 8) / 2;
        // Text may run up to the switch, leaving PAD_X on each side of it; with w 200 the right
        // limit is x + 160, giving maxTextWidth 154 from textX at x + 6.
        int availableTextRight = x + w - PAD_X - SWITCH_W - PAD_X;
        int maxTextWidth = Math.max(0, availableTextRight - textX);
        int textWidth = client.field_1772.method_1727(displayText);
        // Truncation happens only when there is more than PAD_X of room; otherwise the full label
        // is drawn even if it overflows.
        if (textWidth > maxTextWidth && maxTextWidth > PAD_X) {
            String ell = "...";
            int ellW = client.field_1772.method_1727(ell);
            int keepW = maxTextWidth - ellW;
            StringBuilder sb = new StringBuilder();
            // Grows the prefix one character at a time and keeps the longest one whose width fits
            // keepW, stopping at the first that does not; if nothing fits, only the ellipsis is
            // drawn.
            for (int i = 0; i < displayText.length(); i++) {
                String s = displayText.substring(0, i + 1);
                if (client.field_1772.method_1727(s) > keepW) break;
                sb.setLength(0);
                sb.append(s);
            }
            displayText = sb + ell;
        }

        drawBorder(context, x, y, w, h, borderColor);
        context.method_25303(client.field_1772, displayText, textX, textY, textColor);

        // The pill sits PAD_X from the right edge with SWITCH_VPAD above and below, so with h 20
        // it is 14 tall.
        int pillX = x + w - SWITCH_W - PAD_X;
        int pillY = y + SWITCH_VPAD;
        int pillH = h - SWITCH_VPAD * 2;
        int pillRight = pillX + SWITCH_W;

        float f = getAnimFrac();
        int pillBg = Utils.lerpARGB(PILL_OFF, PILL_ON, f);
        // When disabled, only the pill fill colour is fixed; the border and knob still follow f.
        if (!this.field_22763) pillBg = PILL_DISABLED;
        context.method_25294(pillX, pillY, pillRight, pillY + pillH, pillBg);
        int pillBorder = Utils.lerpARGB(0xFF1E1E1E, 0xFF1E4023, f);
        context.method_25294(pillX, pillY, pillRight, pillY + 1, pillBorder);
        context.method_25294(pillX, pillY + pillH - 1, pillRight, pillY + pillH, pillBorder);
        context.method_25294(pillX, pillY, pillX + 1, pillY + pillH, pillBorder);
        context.method_25294(pillRight - 1, pillY, pillRight, pillY + pillH, pillBorder);

        // The knob is a square inset by SWITCH_PAD_Y; with pillH 14 it is 10 wide, and its left
        // edge ranges between pillX + 3 and pillX + 15.
        int indSize = pillH - SWITCH_PAD_Y * 2;
        int indY = pillY + SWITCH_PAD_Y;
        int indCol = 0xFFFFFFFF;
        int indBorder = 0xFF222222;
        int offX = pillX + SWITCH_PAD_X;
        int onX  = pillRight - SWITCH_PAD_X - indSize;
        int indX = Math.round(class_3532.method_48781(f, offX, onX));

        context.method_25294(indX, indY, indX + indSize, indY + indSize, indCol);
        context.method_25294(indX, indY, indX + indSize, indY + 1, indBorder);
        context.method_25294(indX, indY + indSize - 1, indX + indSize, indY + indSize, indBorder);
        context.method_25294(indX, indY, indX + 1, indY + indSize, indBorder);
        context.method_25294(indX + indSize - 1, indY, indX + indSize, indY + indSize, indBorder);
    }

    /**
     * With no animation running, returns the current value; otherwise it divides elapsed time by
     * ANIM_MS, eases it with Utils.easeInOut and interpolates from animFrom to animTo. Once t
     * reaches 1 it clears animStartMs and returns animTo, so later calls take the settled branch.
     */
    private float getAnimFrac() {
        if (animStartMs < 0) return value ? 1f : 0f;
        float t = (class_156.method_658() - animStartMs) / (float) ANIM_MS;
        if (t >= 1f) {
            animStartMs = -1L;
            return animTo;
        }
        float e = Utils.easeInOut(t);
        return class_3532.method_16439(e, animFrom, animTo);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }

    private void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + 1, color);
        ctx.method_25294(x, y, x + 1, y + h, color);
        ctx.method_25294(x + w - 1, y, x + w, y + h, color);
        ctx.method_25294(x, y + h - 1, x + w, y + h, color);
    }

    /**
     * Adapts a BiConsumer to the Consumer the constructor takes by always passing null as its
     * first argument, and uses the message's string as the label.
     */
    public static CustomCyclingButton onOff(int x, int y, int width, int height, class_2561 message, boolean initial,
                                            BiConsumer<?, Boolean> callback, int baseColor, int hoverColor, int textColor, int borderColor) {
        return new CustomCyclingButton(x, y, width, height, message.getString(), initial, val -> callback.accept(null, val),
                baseColor, hoverColor, textColor, borderColor);
    }
}
