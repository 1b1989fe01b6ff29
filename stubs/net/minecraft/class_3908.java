// Stand-in for Minecraft's class_3908 (NamedScreenHandlerFactory): a block's menu.
package net.minecraft;

public interface class_3908 {
}
