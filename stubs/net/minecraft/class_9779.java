// Stand-in for Minecraft's class_9779 (RenderTickCounter): handed to each HUD layer.
package net.minecraft;

public class class_9779 {
}
