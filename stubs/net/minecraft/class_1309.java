// Stand-in for Minecraft's class_1309 (LivingEntity): health, armor, what it holds, its attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * An unset attribute reads 0 here, where Minecraft throws; health is a bare field, not clamped to
 * the maximum.
 */
public class class_1309 extends class_1297 {
    public float health = 20f;
    public float maxHealth = 20f;
    public int armor;
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;
    public boolean gliding;
    public boolean climbing;
    public boolean blocking;
    public final Map<class_5134, Double> attributes = new HashMap<>();

    public class_1309(String name) {
        super(name);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    public int method_6096() {
        return armor;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public boolean method_6128() {
        return gliding;
    }

    public boolean method_6101() {
        return climbing;
    }

    public boolean method_6039() {
        return blocking;
    }

    public double method_45325(class_5134 attribute) {
        return attributes.getOrDefault(attribute, 0.0);
    }
}
