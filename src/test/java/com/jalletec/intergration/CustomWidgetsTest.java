/*
 * Renders each custom widget into an offscreen class_332 and checks single pixel colours for its
 * states. The slide animations are timed, so two tests sleep 200 ms before reading the settled
 * frame.
 */
package com.jalletec.intergration;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import org.junit.jupiter.api.Test;

class CustomWidgetsTest {
    /**
     * Draws onto a fresh 200 by 40 image with the mouse at (mouseX, 10). A mouseX of -1 keeps the
     * mouse off every widget, and pixels the widget leaves undrawn read 0.
     */
    private static int pixel(class_339 widget, int mouseX, int x, int y) {
        class_332 context = new class_332(200, 40);
        widget.method_25394(context, mouseX, 10, 0);
        return context.image.getRGB(x, y);
    }

    @Test
    void customButtonDrawsBaseHoverDisabledAndFocusRing() {
        CustomButton button = CustomButton.customBuilder(class_2561.method_43470("OK"), b -> {})
                .position(10, 10).size(60, 20).baseColor(0xFFC0C0C0).build();
        assertEquals(0xFFC0C0C0, pixel(button, -1, 12, 12));
        assertEquals(0xFF353239, pixel(button, -1, 10, 10));
        // With the mouse at (20, 10), inside the 60 by 20 button placed at (10, 10), the base
        // colour gives way to the hover colour.
        assertEquals(0xFF2A2930, pixel(button, 20, 12, 12));
        assertEquals(0, pixel(button, -1, 9, 9));

        // Focus draws a half-alpha ring just outside the button, at (9, 9). Once field_22763 is
        // false, the disabled colour wins even under the mouse.
        button.method_25365(true);
        assertEquals(0x80353239, pixel(button, -1, 9, 9));
        button.field_22763 = false;
        assertEquals(0xFF404040, pixel(button, 20, 12, 12));
    }

    @Test
    void customTabButtonSlidesItsAccentBarInAndOut() throws Exception {
        CustomTabButton tab = CustomTabButton.tab(class_2561.method_43470("Tab"), b -> {})
                .colors(null, null, null, null, 0xFF00FF00).active(true).build();
        assertNotEquals(0xFF00FF00, pixel(tab, -1, 88, 18));
        Thread.sleep(200);
        assertEquals(0xFF00FF00, pixel(tab, -1, 88, 18));

        tab.setActiveTab(false);
        Thread.sleep(200);
        assertEquals(0xFF151318, pixel(tab, -1, 45, 18));
    }

    @Test
    void customCyclingButtonFlipsOnPressAndSlidesItsKnob() throws Exception {
        List<Boolean> changes = new ArrayList<>();
        CustomCyclingButton toggle = CustomCyclingButton.onOff(0, 0, 150, 20, class_2561.method_43470("Wheat"), false,
                (ignored, value) -> changes.add(value), 0x80202020, 0x80404040, 0xFFFFFF, 0xFF808080);
        assertEquals(0xFFFFFFFF, pixel(toggle, -1, 123, 10));
        assertEquals(0xFF7A7A7A, pixel(toggle, -1, 135, 10));

        assertTrue(toggle.method_25402(140, 10, 0));
        assertEquals("Wheat: ON", toggle.method_25369().getString());
        assertEquals(List.of(true), changes);
        Thread.sleep(200);
        assertEquals(0xFF4CAF50, pixel(toggle, -1, 123, 10));
        assertEquals(0xFFFFFFFF, pixel(toggle, -1, 135, 10));
    }
}
