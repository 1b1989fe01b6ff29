// Stand-in for Minecraft's class_315 (GameOptions): whether the HUD is hidden (F1).
package net.minecraft;

public class class_315 {
    public boolean field_1842;
}
