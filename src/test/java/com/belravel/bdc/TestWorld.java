package com.belravel.bdc;

import com.belravel.bdc.core.CrosshairHandler;
import com.belravel.bdc.core.CrosshairState;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;

/**
 * A small world on the host's stand-in: one player, the block or entity it looks at.
 */
public final class TestWorld {
    public static final class_310 MC = class_310.method_1551();
    public static final class_2338 TARGET = new class_2338(0, 64, 3);

    public static class Monster extends class_1309 implements class_1569 {
        public Monster(String name) {
            super(name);
        }
    }

    /** A new world and player with the HUD shown, holding the item (null for a bare hand), looking at nothing. */
    public static class_746 reset(class_1792 item) {
        MC.field_1687 = new class_1937();
        MC.field_1724 = new class_746("Player");
        MC.field_1724.mainHand = item == null ? class_1799.field_8037 : new class_1799(item);
        MC.field_1765 = new class_239(class_239.class_240.field_1333);
        MC.field_1690.field_1842 = false;
        return MC.field_1724;
    }

    public static class_2680 block(String id, float hardness) {
        return new class_2680(new class_2248(id), hardness);
    }

    public static void lookAt(class_2680 state) {
        MC.field_1687.blocks.put(TARGET, state);
        MC.field_1765 = new class_3965(TARGET);
    }

    public static void lookAt(class_1297 entity) {
        MC.field_1765 = new class_3966(entity);
    }

    /** One client tick, as the host runs it, and the crosshair state it leaves. */
    public static CrosshairState tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MC);
        return CrosshairHandler.getCurrentState();
    }
}
