/*
 * Answers every CrosshairContext query by reading fields of the wrapped class_310 at call time, so
 * repeated calls can see different values as the client changes. Hit-result queries first check
 * the type from method_17783 and cast only on a match, otherwise returning null or a fixed
 * default. Every player query guards on getPlayer being null and falls back to false, 0.0f or
 * class_1799.field_8037, so none of them dereferences a missing player.
 */
package com.belravel.bdc.api;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;

public class CrosshairContextImpl implements CrosshairContext {
    private final class_310 client;

    public CrosshairContextImpl(class_310 client) {
        this.client = client;
    }

    @Override
    public class_310 getClient() { return client; }

    @Override
    public class_746 getPlayer() { return client.field_1724; }

    @Override
    public class_1937 getLevel() { return client.field_1687; }

    @Override
    public class_239 getHitResult() { return client.field_1765; }

    @Override
    public boolean isWithBlock() {
        class_239 hit = getHitResult();
        // A null hit result counts as neither block nor entity, so both checks return false and
        // each dependent getter falls to its default.
        return hit != null && hit.method_17783() == class_239.class_240.field_1332;
    }

    @Override
    public boolean isWithEntity() {
        class_239 hit = getHitResult();
        return hit != null && hit.method_17783() == class_239.class_240.field_1331;
    }

    @Override
    public class_2338 getBlockPos() {
        if (isWithBlock()) {
            // The cast runs only after isWithBlock has matched type field_1332; the hit result is
            // read from the client a second time rather than reused.
            return ((class_3965) getHitResult()).method_17777();
        }
        // With no block hit this returns class_2338.field_10980 instead of null, so a miss cannot
        // be told apart from a hit at that position by the value alone; check isWithBlock first.
        return class_2338.field_10980;
    }

    @Override
    public class_3965 getBlockHitResult() {
        if (isWithBlock()) {
            return (class_3965) getHitResult();
        }
        return null;
    }

    @Override
    public class_1297 getEntity() {
        if (isWithEntity()) {
            // Same pattern as getBlockPos, except a miss yields null here, so callers must
            // null-check the entity.
            return ((class_3966) getHitResult()).method_17782();
        }
        return null;
    }

    @Override
    public class_3966 getEntityHitResult() {
        if (isWithEntity()) {
            return (class_3966) getHitResult();
        }
        return null;
    }

    @Override
    public class_1799 getItemInMainHand() {
        class_746 player = getPlayer();
        // An absent player yields class_1799.field_8037 rather than null, so callers can query the
        // stack without a null check.
        return player != null ? player.method_6047() : class_1799.field_8037;
    }

    @Override
    public class_1799 getItemInOffHand() {
        class_746 player = getPlayer();
        return player != null ? player.method_6079() : class_1799.field_8037;
    }

    @Override
    public boolean isCoolingDown() {
        class_746 player = getPlayer();
        // Passes only the main-hand stack to method_7904 on the player's method_7357 object; the
        // off-hand stack is not consulted.
        return player != null && player.method_7357().method_7904(player.method_6047());
    }

    @Override
    public float getAttackStrengthScale() {
        class_746 player = getPlayer();
        // Passes 0.0f to method_7261, and with no player returns 0.0f, not the 1.0f that
        // CombatData falls back to.
        return player != null ? player.method_7261(0.0f) : 0.0f;
    }

    @Override
    public boolean isSneaking() {
        class_746 player = getPlayer();
        return player != null && player.method_5715();
    }

    @Override
    public boolean isSprinting() {
        class_746 player = getPlayer();
        return player != null && player.method_5624();
    }

    @Override
    public boolean isFallFlying() {
        class_746 player = getPlayer();
        return player != null && player.method_6128();
    }

    @Override
    public boolean isSwimming() {
        class_746 player = getPlayer();
        return player != null && player.method_5681();
    }
}
