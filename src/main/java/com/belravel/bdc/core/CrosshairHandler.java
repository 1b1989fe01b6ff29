/*
 * Rebuilds one shared crosshair state per client tick: the previous result is copied aside, the
 * current one is reset to defaults, and ModuleRegistry.updateAll may then change it when something
 * is hit. Both states are static objects that the getters hand out directly, so readers see the
 * live instances as tick mutates them. The module registry is set up lazily, on the first tick
 * that gets past the visibility check.
 */
package com.belravel.bdc.core;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.api.CrosshairStyle;
import com.belravel.bdc.modules.ModuleRegistry;

import net.minecraft.class_239;
import net.minecraft.class_310;

public class CrosshairHandler {
    
    /**
     * getCurrentState returns this same instance, and it is changed in place each tick.
     */
    private static final CrosshairState currentState = new CrosshairState();
    private static final CrosshairState previousState = new CrosshairState();
    private static class_239 previousHitResult = null;
    private static boolean modulesInitialized = false;

    public static void tick() {
        class_310 mc = class_310.method_1551();
        // Hide the crosshair while there is no player or world, or the HUD is hidden
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1690.field_1842) {
            // Only visibility changes here; previousState is not updated, and the other fields
            // keep last tick's values until the next full tick.
            currentState.setVisible(false);
            return;
        }
        if (!modulesInitialized) {
            // Runs once, on the first tick that has a player and world with the HUD shown, so
            // modules exist before updateAll is first called.
            ModuleRegistry.init();
            modulesInitialized = true;
        }
        CrosshairContext ctx = CrosshairContext.create(mc);
        // This has to run before the resets below so previousState holds last tick's final result,
        // which hasStateChanged compares against.
        previousState.copyFrom(currentState);
        currentState.setVisible(true);
        currentState.setStyle(CrosshairStyle.Builtin.CLASSIC);
        currentState.setColor(CrosshairColor.WHITE);
        currentState.setPriority(0);
        currentState.setTooltip(null);
        currentState.setGlow(false);
        currentState.setScale(1f);
        currentState.setRotation(0f);
        class_239 hitResult = ctx.getHitResult();
        // A null or field_1333 hit skips the modules entirely, leaving the defaults above as this
        // tick's result.
        if (hitResult == null || hitResult.method_17783() == class_239.class_240.field_1333) {
            currentState.setColor(CrosshairColor.WHITE);
            previousHitResult = null;
            return;
        }
        
        // Run through all core modules and get combined state
        ModuleRegistry.updateAll(ctx, currentState);
        previousHitResult = hitResult;
    }

    public static CrosshairState getCurrentState() { return currentState; }
    public static CrosshairState getPreviousState() { return previousState; }
    public static boolean hasStateChanged() {
        // Only style (by equals) and color are compared; e.g. GREEN last tick and WHITE now with
        // the same style returns true, while a change in scale, glow or visibility alone returns
        // false.
        return !currentState.getStyle().equals(previousState.getStyle()) ||
               currentState.getColor() != previousState.getColor();
    }
}
