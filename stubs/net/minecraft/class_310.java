// Stand-in for Minecraft's class_310 (MinecraftClient): the one client, with what the mod reads of it.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_1937 field_1687;
    public class_239 field_1765;
    public class_315 field_1690 = new class_315();
    public class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
