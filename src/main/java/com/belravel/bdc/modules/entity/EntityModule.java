/*
 * Turns the entity under the crosshair into a crosshair color, a state priority, an optional glow
 * and a one-line tooltip, all written into the CrosshairState passed to update. EntityData.create
 * gathers the entity's type, health, armor and distance, and the switch and tooltip code read only
 * from that object.
 */
package com.belravel.bdc.modules.entity;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.core.CrosshairState;
import com.belravel.bdc.data.EntityData;
import com.belravel.bdc.modules.CrosshairModule;

import net.minecraft.class_310;

/**
 * Module for entity information display.
 * Priority: HIGH (20)
 * Shows entity type colors, health, armor and distance.
 */
public class EntityModule implements CrosshairModule {
    
    /**
     * Checked first in update; while false, update writes nothing to the state.
     */
    private boolean enabled = true;
    
    @Override
    public String getId() {
        return "entity";
    }
    
    @Override
    public String getName() {
        return "Entity Module";
    }
    
    @Override
    public String getDescription() {
        return "Displays information about targeted entities";
    }
    
    @Override
    public int getPriority() {
        // Module priority for callers; it is separate from the per-type values that update writes
        // through state.setPriority.
        return 20; // HIGH priority
    }
    
    @Override
    public boolean isEnabled() {
        return enabled;
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public void update(CrosshairContext context, CrosshairState state) {
        if (!enabled) return;
        
        // Only process if targeting an entity
        if (!context.isWithEntity()) {
            return;
        }
        
        // update stops without touching the state when mc.field_1724 is null, because
        // EntityData.create needs it as its second argument.
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        
        // Create entity data
        EntityData entityData = EntityData.create(context.getEntity(), mc.field_1724);
        
        // Determine color based on entity type
        switch (entityData.getType()) {
            // Each branch sets a color and a state priority together, from 1 for unlisted types up
            // to 25 for BOSS.
            case PLAYER:
                state.setColor(CrosshairColor.BLUE);
                state.setPriority(10);
                break;
            case HOSTILE:
                state.setColor(CrosshairColor.RED);
                state.setPriority(20);
                break;
            case PASSIVE:
                state.setColor(CrosshairColor.YELLOW);
                state.setPriority(5);
                break;
            case BOSS:
                state.setColor(CrosshairColor.PURPLE);
                state.setPriority(25);
                break;
            default:
                state.setColor(CrosshairColor.WHITE);
                state.setPriority(1);
        }
        
        // Set glow for low health entities
        if (entityData.isLiving() && entityData.isLowHealth()) {
            state.setGlow(true);
            state.setGlowColor(CrosshairColor.RED.getArgb()); // Red-orange glow
        }
        
        // Build tooltip
        StringBuilder tooltip = new StringBuilder();
        // The tooltip is built fresh and set without reading state.getTooltip(), unlike
        // MiningModule, which appends; name Zombie, health 12.4 of 20, armor 2 and distance 4.26
        // give "Zombie 12/20 HP [2 Armor] (4.3m)".
        tooltip.append(entityData.getName());
        
        if (entityData.isLiving()) {
            tooltip.append(String.format(" %.0f/%.0f HP", 
                entityData.getHealth(), entityData.getMaxHealth()));
            
            if (entityData.getArmor() > 0) {
                tooltip.append(String.format(" [%d Armor]", (int)entityData.getArmor()));
            }
        }
        
        tooltip.append(String.format(" (%.1fm)", entityData.getDistance()));
        
        state.setTooltip(tooltip.toString());
    }
}
