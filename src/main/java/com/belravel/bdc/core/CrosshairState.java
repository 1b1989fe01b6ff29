/*
 * Holds what the crosshair should look like for one tick: whether it shows, its style, colour,
 * priority, tooltip, glow and glow colour, scale and rotation. Callers fill it through the setters
 * and read it through the getters. copyFrom turns one instance into a field-by-field duplicate of
 * another, so a second state can keep an earlier tick's values for comparison.
 */
package com.belravel.bdc.core;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairStyle;

/**
 * What the crosshair shows this tick. The modules fill it, the renderer draws it.
 */
public class CrosshairState {

    /**
     * A new state holds the values that CrosshairHandler.tick resets to; tick leaves the glow
     * colour as it was, so it starts white.
     */
    private boolean visible = true;
    private CrosshairStyle style = CrosshairStyle.Builtin.CLASSIC;
    private CrosshairColor color = CrosshairColor.WHITE;
    private int priority = 0;
    private String tooltip = null;
    private boolean glow = false;
    private int glowColor = CrosshairColor.WHITE.getArgb();
    /**
     * 1 draws the shape at its own size; the renderer tests expect 2 to push the arms and the gap
     * outward from the centre.
     */
    private float scale = 1f;
    private float rotation = 0f;

    /**
     * Assigns all nine fields one by one, so a field added to the class must also be added here,
     * or the copy keeps its old value for it. Style, colour and tooltip are object references, so
     * both states then point at the same objects.
     */
    public void copyFrom(CrosshairState other) {
        this.visible = other.visible;
        this.style = other.style;
        this.color = other.color;
        this.priority = other.priority;
        this.tooltip = other.tooltip;
        this.glow = other.glow;
        this.glowColor = other.glowColor;
        this.scale = other.scale;
        this.rotation = other.rotation;
    }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public CrosshairStyle getStyle() { return style; }
    public void setStyle(CrosshairStyle style) { this.style = style; }

    public CrosshairColor getColor() { return color; }
    public void setColor(CrosshairColor color) { this.color = color; }

    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }

    public String getTooltip() { return tooltip; }
    public void setTooltip(String tooltip) { this.tooltip = tooltip; }

    public boolean isGlow() { return glow; }
    public void setGlow(boolean glow) { this.glow = glow; }

    public int getGlowColor() { return glowColor; }
    public void setGlowColor(int glowColor) { this.glowColor = glowColor; }

    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }

    public void setRotation(float rotation) { this.rotation = rotation; }
}
