/*
 * Gives each crosshair category a fixed packed ARGB color and a label, with getters that unpack
 * the int into 0–255 channels.
 */
package com.belravel.bdc.api;

/**
 * Crosshair color values as ARGB, each with a display label.
 */
public enum CrosshairColor {
    /**
     * WHITE is the color CrosshairHandler resets to on every full tick and keeps when the hit
     * result is null or of type field_1333.
     */
    WHITE(0xFFFFFFFF, "Nothing"),
    GREEN(0xFF00FF00, "Interactable"),
    BLUE(0xFF00BFFF, "Player"),
    
    RED(0xFFFF4444, "Hostile Mob"),
    YELLOW(0xFFFFD700, "Neutral Mob"),
    
    PURPLE(0xFFDA70D6, "Boss"),
    ORANGE(0xFFFF8C00, "Important Block"),
    CYAN(0xFF00FFFF, "Container/Mining"),
    
    // Extra colors
    PINK(0xFFFF69B4, "Projectile"),
    /**
     * YELLOW and GOLD carry the same ARGB value, so a value read back through getArgb alone cannot
     * tell which of the two was chosen.
     */
    GOLD(0xFFFFD700, "Treasure");
    
    private final int argb;
    private final String label;
    
    CrosshairColor(int argb, String label) {
        this.argb = argb;
        this.label = label;
    }
    
    public int getArgb() { return argb; }
    /**
     * Each channel getter shifts its byte down and masks with 0xFF; for RED, 0xFFFF4444, that
     * gives red 255, green 68 and blue 68.
     */
    public int getRed() { return (argb >> 16) & 0xFF; }
    public int getGreen() { return (argb >> 8) & 0xFF; }
    public int getBlue() { return argb & 0xFF; }
    /**
     * The mask also undoes sign extension: 0xFFFFFFFF is negative as an int, >> 24 yields -1, and
     * & 0xFF turns that into 255.
     */
    public int getAlpha() { return (argb >> 24) & 0xFF; }
    public String getLabel() { return label; }
}
