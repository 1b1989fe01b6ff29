// Stand-in for Minecraft's class_1569 (Monster): hostile mobs implement it.
package net.minecraft;

public interface class_1569 {
}
