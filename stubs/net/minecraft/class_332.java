// Stand-in for Minecraft's DrawContext (class_332), for running the mod outside the game: a plain
// renderer that paints into a BufferedImage. fill writes the ARGB colour as given; text is drawn in
// its ARGB colour with AWT (alpha 0 draws nothing, as in the game); shadows are not drawn.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    public final BufferedImage image;

    public class_332(int width, int height) {
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        for (int y = Math.max(0, y1); y < Math.min(y2, image.getHeight()); y++) {
            for (int x = Math.max(0, x1); x < Math.min(x2, image.getWidth()); x++) {
                image.setRGB(x, y, color);
            }
        }
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_51433(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color, true);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        method_51433(textRenderer, text, x, y, color, true);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if ((color >>> 24) == 0) return;
        Graphics2D g = image.createGraphics();
        g.setFont(textRenderer.font);
        g.setColor(new Color(color, true));
        g.drawString(text, x, y + g.getFontMetrics().getAscent() - 1);
        g.dispose();
    }
}
