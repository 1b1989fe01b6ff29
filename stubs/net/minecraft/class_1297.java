// Stand-in for Minecraft's class_1297 (Entity): its name, where it is, how it moves, what it is doing.
package net.minecraft;

/**
 * Movement and state flags are bare fields read back as set, not tracked from the world as
 * Minecraft does.
 */
public class class_1297 {
    public String name;
    public class_243 pos = new class_243(0, 0, 0);
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean onGround = true;
    public boolean inWater;
    public boolean inLava;
    public boolean sneaking;
    public boolean sprinting;
    public boolean swimming;

    public class_1297(String name) {
        this.name = name;
    }

    public class_2561 method_5476() {
        return () -> name;
    }

    public class_243 method_73189() {
        return pos;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351),
                (int) Math.floor(pos.field_1350));
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5799() {
        return inWater;
    }

    public boolean method_5771() {
        return inLava;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5624() {
        return sprinting;
    }

    public boolean method_5681() {
        return swimming;
    }
}
