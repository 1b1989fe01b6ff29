// Stand-in for Minecraft's class_1799 (ItemStack): an item in a hand, or nothing.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_7960() {
        return item == null;
    }

    public class_1792 method_7909() {
        return item;
    }

    /** The right tool for the block. */
    public boolean method_7951(class_2680 state) {
        return item != null && item.mineable.contains(state.method_26204());
    }

    /** The mining speed on the block: the tool's own speed where it is the right tool, else 1. */
    public float method_7924(class_2680 state) {
        return method_7951(state) ? item.miningSpeed : 1f;
    }
}
