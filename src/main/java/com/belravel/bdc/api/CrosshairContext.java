/*
 * Declares the read-only queries a crosshair module can make about the client: what the hit result
 * points at, what the player holds, and the player's movement and attack state.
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

public interface CrosshairContext {
    class_310 getClient();
    class_746 getPlayer();
    class_1937 getLevel();
    class_239 getHitResult();
    boolean isWithBlock();
    boolean isWithEntity();
    class_2338 getBlockPos();
    class_3965 getBlockHitResult();
    class_1297 getEntity();
    class_3966 getEntityHitResult();
    class_1799 getItemInMainHand();
    class_1799 getItemInOffHand();
    boolean isCoolingDown();
    float getAttackStrengthScale();
    boolean isSneaking();
    boolean isSprinting();
    boolean isFallFlying();
    boolean isSwimming();
    
    /**
     * Returns a new CrosshairContextImpl over mc; it keeps no snapshot, so each query reads mc at
     * the moment it is called.
     */
    static CrosshairContext create(class_310 mc) {
        return new CrosshairContextImpl(mc);
    }
}
