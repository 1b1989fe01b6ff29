/*
 * Shows attack readiness on the crosshair when CombatData reports a held weapon. A full charge
 * turns on glow, yellow on a critical and green otherwise, and lifts the shared priority to at
 * least 30. The tooltip then gives either "Attack Ready" or the cooldown percent, plus expected
 * damage and a sprint note, appended after any existing tooltip. It never checks what the context
 * targets, so it runs whether the crosshair is on a block, an entity or nothing.
 */
package com.belravel.bdc.modules.combat;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.core.CrosshairState;
import com.belravel.bdc.data.CombatData;
import com.belravel.bdc.modules.CrosshairModule;

import net.minecraft.class_310;

/**
 * CombatModule - Displays combat-related information.
 */
public class CombatModule implements CrosshairModule {

    private boolean enabled = true;

    @Override
    public String getId() {
        return "combat";
    }

    @Override
    public String getName() {
        return "Combat Module";
    }

    @Override
    public String getDescription() {
        return "Displays combat information (cooldown, crit, damage)";
    }

    @Override
    public int getPriority() {
        // This is the highest of the priorities shown here, so ModuleRegistry runs this module
        // before BlockModule, whose lines and glow then follow or override these.
        return 30; // Combat is important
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

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;

        // Get combat data
        CombatData combat = CombatData.create(mc);

        // Only show if holding a weapon
        if (!combat.hasWeapon()) return;

        // Full charge - glow
        if (combat.isFullCharge()) {
            state.setGlow(true);

            if (combat.isCritical()) {
                state.setGlowColor(0xFFFFFF00); // Yellow for crit
            } else {
                state.setGlowColor(CrosshairColor.GREEN.getArgb()); // Green for full charge
            }

            state.setPriority(Math.max(state.getPriority(), 30));
        }

        // Build tooltip
        StringBuilder tooltip = new StringBuilder();

        if (combat.isFullCharge()) {
            tooltip.append("Attack Ready");
            if (combat.isCritical()) {
                tooltip.append(" (CRIT)");
            }
        } else {
            // The cast truncates, e.g. a cooldown of 0.857 shows as "Cooldown: 85%".
            int percent = (int) (combat.getCooldownPercent() * 100);
            tooltip.append("Cooldown: ").append(percent).append("%");
        }

        // Add expected damage info
        if (combat.getExpectedDamage() > 1.0f) {
            tooltip.append(String.format("\nDamage: %.1f", combat.getExpectedDamage()));
        }

        // Sprint reset info
        if (combat.isSprinting()) {
            tooltip.append("\nSprint Reset");
        }

        // Merge with existing tooltip
        String existingTooltip = state.getTooltip();
        if (existingTooltip != null && !existingTooltip.isEmpty()) {
            state.setTooltip(existingTooltip + "\n" + tooltip.toString());
        } else {
            state.setTooltip(tooltip.toString());
        }
    }
}
