// Stand-in for Minecraft's class_5134 (EntityAttributes); each constant is an attribute's key.
package net.minecraft;

public final class class_5134 {
    public static final class_5134 field_23721 = new class_5134();
}
