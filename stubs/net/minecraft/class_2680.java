// Stand-in for Minecraft's class_2680 (BlockState): its block, hardness, menu, fluid and
// whether it drops only to the right tool.
package net.minecraft;

public class class_2680 {
    public static final class_2680 AIR = new class_2680(new class_2248("minecraft:air"), 0f);

    private final class_2248 block;
    private final float hardness;
    /** The block's menu, or null where it has none. */
    public class_3908 menu;
    public boolean fluid;
    /** Drops only when mined with the right tool. */
    public boolean toolRequired;

    public class_2680(class_2248 block, float hardness) {
        this.block = block;
        this.hardness = hardness;
    }

    public boolean method_26215() {
        return this == AIR;
    }

    public class_2248 method_26204() {
        return block;
    }

    public float method_26214(class_1937 world, class_2338 pos) {
        return hardness;
    }

    public class_3908 method_26196(class_1937 world, class_2338 pos) {
        return menu;
    }

    public boolean method_29291() {
        return toolRequired;
    }

    public class_3610 method_26227() {
        return new class_3610(!fluid);
    }
}
