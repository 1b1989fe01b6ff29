// Stand-in for Minecraft's class_1657 (PlayerEntity): item cooldowns and the attack charge.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1796 cooldowns = new class_1796();
    /** How far the attack has recharged, 0 to 1. */
    public float attackProgress = 1f;

    public class_1657(String name) {
        super(name);
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public float method_7261(float partialTick) {
        return attackProgress;
    }
}
