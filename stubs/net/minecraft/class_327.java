// Stand-in for Minecraft's class_327 (TextRenderer): handed to class_332 when text is drawn.
package net.minecraft;

public class class_327 {
}
