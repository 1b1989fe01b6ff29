// Stand-in for Minecraft's class_1429 (AnimalEntity): passive mobs extend it.
package net.minecraft;

public class class_1429 extends class_1309 {
    public class_1429(String name) {
        super(name);
    }
}
