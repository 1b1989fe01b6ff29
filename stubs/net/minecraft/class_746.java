// Stand-in for Minecraft's class_746 (ClientPlayerEntity): the player on this client.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(String name) {
        super(name);
    }
}
