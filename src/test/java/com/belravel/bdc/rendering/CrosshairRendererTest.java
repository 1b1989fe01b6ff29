/*
 * Calls CrosshairRenderer.render alone on a 100×80 class_332 whose pixels start at 0. It sets the
 * handler's current state by hand and runs no tick, so the values set in @BeforeEach, plus one
 * change per test, are what get drawn.
 */
package com.belravel.bdc.rendering;

import static com.belravel.bdc.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairStyle;
import com.belravel.bdc.core.CrosshairHandler;
import com.belravel.bdc.core.CrosshairState;

import net.minecraft.class_332;
import net.minecraft.class_9779;

/** The rules the renderer draws by, on an empty (transparent) frame. */
class CrosshairRendererTest {

    private static final int CX = 50;
    private static final int CY = 40;
    /**
     * The setters in these tests act on the object getCurrentState returned, and the assertions
     * expect render to draw from those values.
     */
    private final CrosshairState state = CrosshairHandler.getCurrentState();

    @BeforeEach
    void redClassic() {
        reset(null);
        state.setVisible(true);
        state.setStyle(CrosshairStyle.Builtin.CLASSIC);
        state.setColor(CrosshairColor.RED);
        state.setGlow(false);
        state.setScale(1f);
        state.setTooltip(null);
    }

    private static class_332 render() {
        class_332 frame = new class_332(CX * 2, CY * 2);
        CrosshairRenderer.render(frame, new class_9779());
        return frame;
    }

    private static boolean blank(class_332 frame) {
        for (int x = 0; x < CX * 2; x++) {
            for (int y = 0; y < CY * 2; y++) {
                // A pixel other than 0 means something was drawn.
                if (frame.image.getRGB(x, y) != 0) return false;
            }
        }
        return true;
    }

    @Test
    void scaleIsAboutTheCentre() {
        class_332 plain = render();
        // At scale 1 the arms cover 4 px right of centre but not 15. At scale 2 they reach 15 in
        // all four directions and the gap covers 4, so both grow outward from the centre.
        assertEquals(0, plain.image.getRGB(CX + 15, CY));
        assertEquals(CrosshairColor.RED.getArgb(), plain.image.getRGB(CX + 4, CY));

        state.setScale(2f);
        class_332 scaled = render();
        for (int[] arm : new int[][] {{CX + 15, CY}, {CX - 15, CY}, {CX, CY + 15}, {CX, CY - 15}}) {
            assertEquals(CrosshairColor.RED.getArgb(), scaled.image.getRGB(arm[0], arm[1]));
        }
        assertEquals(0, scaled.image.getRGB(CX + 4, CY));
    }

    @Test
    void glowRingKeepsTheGlowRgbWithAPulsingAlpha() {
        state.setGlow(true);
        state.setGlowColor(0xFFFF4444);
        int ring = render().image.getRGB(CX, CY + 10);
        // Blending a translucent fill rounds each channel by up to 2.
        assertEquals(0xFF, ring >> 16 & 0xFF, 2f);
        assertEquals(0x44, ring >> 8 & 0xFF, 2f);
        assertEquals(0x44, ring & 0xFF, 2f);
        int alpha = ring >>> 24;
        assertTrue(alpha >= 0.4 * 255 - 1 && alpha <= 255, "alpha " + alpha);
    }

    @Test
    void aStyleOtherThanTheBuiltinsDrawsNoShape() {
        // A style that is neither built-in draws nothing at all, while the built-in DOT does draw.
        state.setStyle(new CrosshairStyle() {
            public String getId() { return "other"; }
            public String getName() { return "Other"; }
        });
        assertTrue(blank(render()));

        state.setStyle(CrosshairStyle.Builtin.DOT);
        assertFalse(blank(render()));
    }
}
