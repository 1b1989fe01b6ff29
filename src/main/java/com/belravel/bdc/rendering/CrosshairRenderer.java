/*
 * Draws the crosshair on each call from CrosshairHandler.getCurrentState(): a shape chosen by
 * style and colored from the state, an optional pulsing ring over it, then tooltip lines below the
 * center. Shape and glow are drawn inside a pushed pose matrix that may scale them about the
 * screen center, and that matrix is popped before the tooltip, so text keeps its normal size. Each
 * shape helper works in pixel offsets from the center it receives and draws only through
 * method_25294.
 */
package com.belravel.bdc.rendering;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairStyle;
import com.belravel.bdc.core.CrosshairHandler;
import com.belravel.bdc.core.CrosshairState;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

public class CrosshairRenderer {

    private static final class_2960 CROSSHAIR_TEXTURE = class_2960.method_60656("textures/gui/crosshair.png");
    
    public static void render(class_332 guiGraphics, class_9779 deltaTracker) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1690.field_1842 || mc.field_1724 == null) return;

        CrosshairState state = CrosshairHandler.getCurrentState();
        if (!state.isVisible()) return;

        // Integer halves, so an odd value such as 427 gives 213.
        int centerX = guiGraphics.method_51421() / 2;
        int centerY = guiGraphics.method_51443() / 2;

        Matrix3x2fStack poseStack = guiGraphics.method_51448();
        poseStack.pushMatrix();

        // Scale around the screen center
        float scale = state.getScale();
        if (scale != 1.0f) {
            // Translating to the center, scaling, then translating back keeps the center fixed: at
            // scale 2 a point 9 px right of center lands 18 px right.
            poseStack.translate(centerX, centerY);
            poseStack.scale(scale, scale);
            poseStack.translate(-centerX, -centerY);
        }

        CrosshairColor color = state.getColor();
        CrosshairStyle style = state.getStyle();

        // Styles that are not CrosshairStyle.Builtin draw no shape, though glow and tooltip still
        // render; DYNAMIC reuses the classic cross.
        if (style instanceof CrosshairStyle.Builtin builtin) {
            switch (builtin) {
                case CLASSIC -> renderClassic(guiGraphics, centerX, centerY, color.getArgb());
                case MINIMAL -> renderMinimal(guiGraphics, centerX, centerY, color.getArgb());
                case DOT -> renderDot(guiGraphics, centerX, centerY, color.getArgb());
                case CIRCLE -> renderCircle(guiGraphics, centerX, centerY, color.getArgb());
                case TACTICAL -> renderTactical(guiGraphics, centerX, centerY, color.getArgb());
                case DYNAMIC -> renderClassic(guiGraphics, centerX, centerY, color.getArgb());
                case ANIMATED -> renderAnimated(guiGraphics, centerX, centerY, color.getArgb());
            }
        }

        if (state.isGlow()) {
            // Pulsing alpha between 0.4 and 1.0
            int glowAlpha = (int)((0.7f + 0.3f * class_3532.method_15374(System.currentTimeMillis() / 200.0f)) * 0xFF);
            // Replaces the top byte of the glow color with the pulsing alpha and keeps its low 24
            // color bits.
            int glowColor = (glowAlpha << 24) | (state.getGlowColor() & 0xFFFFFF);
            renderCircle(guiGraphics, centerX, centerY, glowColor);
        }

        poseStack.popMatrix();

        // One line every 10 px under the crosshair, below the widest shape (tactical, 12 px out).
        if (state.getTooltip() != null) {
            // Measured in unscaled coordinates, since the matrix has already been popped.
            int y = centerY + 16;
            for (String line : state.getTooltip().split("\n")) {
                guiGraphics.method_25300(mc.field_1772, line, centerX, y, 0xFFFFFFFF);
                y += 10;
            }
        }
    }

    private static void renderClassic(class_332 guiGraphics, int x, int y, int color) {
        int size = 9;
        int gap = 3;
        int thickness = 2;

        // With thickness 2, thickness / 2 is 1, so each arm spans y - 1 to y + 1 (or x - 1 to x +
        // 1), running from 3 to 9 px out and leaving the center open.
        guiGraphics.method_25294(x - size, y - thickness / 2, x - gap, y + thickness / 2, color);
        guiGraphics.method_25294(x + gap, y - thickness / 2, x + size, y + thickness / 2, color);
        guiGraphics.method_25294(x - thickness / 2, y - size, x + thickness / 2, y - gap, color);
        guiGraphics.method_25294(x - thickness / 2, y + gap, x + thickness / 2, y + size, color);
    }

    private static void renderMinimal(class_332 guiGraphics, int x, int y, int color) {
        guiGraphics.method_25294(x - 1, y - 1, x + 2, y + 2, color);
    }

    private static void renderDot(class_332 guiGraphics, int x, int y, int color) {
        int radius = 3;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                // Keeps offsets inside the radius-3 disc: (2, 2) gives 8 and is drawn, while (3,
                // 1) gives 10 and is skipped.
                if (dx * dx + dy * dy <= radius * radius) {
                    guiGraphics.method_25294(x + dx, y + dy, x + dx + 1, y + dy + 1, color);
                }
            }
        }
    }

    private static void renderCircle(class_332 guiGraphics, int x, int y, int color) {
        int radius = 10;
        int thickness = 2;

        for (int angle = 0; angle < 360; angle++) {
            double rad = Math.toRadians(angle);
            // The int cast truncates toward zero, so at 45 degrees 7.07 becomes 7 and neighboring
            // angles land on the same spot.
            int dx = (int)(Math.cos(rad) * radius);
            int dy = (int)(Math.sin(rad) * radius);
            guiGraphics.method_25294(x + dx - thickness / 2, y + dy - thickness / 2,
                    x + dx + thickness / 2, y + dy + thickness / 2, color);
        }
    }

    private static void renderTactical(class_332 guiGraphics, int x, int y, int color) {
        // Each corner gets two bars 4 long and 2 wide that meet at (±12, ±12) as an L.
        int size = 12;
        int thickness = 2;
        int cornerSize = 4;

        // Top-left
        guiGraphics.method_25294(x - size, y - size, x - size + cornerSize,
                y - size + thickness, color);
        guiGraphics.method_25294(x - size, y - size, x - size + thickness,
                y - size + cornerSize, color);

        // Top-right
        guiGraphics.method_25294(x + size - cornerSize, y - size, x + size,
                y - size + thickness, color);
        guiGraphics.method_25294(x + size - thickness, y - size, x + size,
                y - size + cornerSize, color);

        // Bottom-left
        guiGraphics.method_25294(x - size, y + size - thickness, x - size + cornerSize,
                y + size, color);
        guiGraphics.method_25294(x - size, y + size - cornerSize, x - size + thickness,
                y + size, color);

        // Bottom-right
        guiGraphics.method_25294(x + size - cornerSize, y + size - thickness, x + size,
                y + size, color);
        guiGraphics.method_25294(x + size - thickness, y + size - cornerSize, x + size,
                y + size, color);
    }

    private static void renderAnimated(class_332 guiGraphics, int x, int y, int color) {
        // Runs from 0 to just under 1 every 2000 ms, so the argument below covers 0 to 2π once per
        // two seconds.
        float time = (System.currentTimeMillis() % 2000) / 2000.0f;
        float pulse = 1.0f + 0.2f * class_3532.method_15374(time * (float)Math.PI * 2);
        // If method_15374 stays within -1 to 1, size stays within 7 to 10 after truncation: 9 ×
        // 1.2 = 10.8 becomes 10.
        int size = (int)(9 * pulse);
        int gap = 3;
        int thickness = 2;

        guiGraphics.method_25294(x - size, y - thickness / 2, x - gap, y + thickness / 2, color);
        guiGraphics.method_25294(x + gap, y - thickness / 2, x + size, y + thickness / 2, color);
        guiGraphics.method_25294(x - thickness / 2, y - size, x + thickness / 2, y - gap, color);
        guiGraphics.method_25294(x - thickness / 2, y + gap, x + thickness / 2, y + size, color);
    }
}
