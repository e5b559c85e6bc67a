// Stand-in for Minecraft's TextRenderer (class_327), for running the mod outside the game: measures
// text in the AWT font that class_332 draws with.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);
    public final int field_2000 = 9;
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);

    public int method_1727(String text) {
        return (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth());
    }
}
