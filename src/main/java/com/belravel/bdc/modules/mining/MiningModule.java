/*
 * Describes the block under the crosshair in terms of the held tool: it adds a cyan glow when the
 * tool suits the block and appends tool and break-time lines to any tooltip the state already
 * holds. update builds BlockData from the targeted position, passes its block state to
 * ToolData.create, and formatTime turns the break time in seconds into short text.
 */
package com.belravel.bdc.modules.mining;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.core.CrosshairState;
import com.belravel.bdc.data.BlockData;
import com.belravel.bdc.data.ToolData;
import com.belravel.bdc.modules.CrosshairModule;

import net.minecraft.class_310;

/**
 * Module for mining information display.
 * Priority: MEDIUM (15)
 * Shows tool information, break time estimates, and correct tool detection.
 */
public class MiningModule implements CrosshairModule {
    
    private boolean enabled = true;
    
    @Override
    public String getId() {
        return "mining";
    }
    
    @Override
    public String getName() {
        return "Mining Module";
    }
    
    @Override
    public String getDescription() {
        return "Displays mining information (tool, speed, break time)";
    }
    
    @Override
    public int getPriority() {
        return 15; // MEDIUM priority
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
        
        // Only process if targeting a block
        if (!context.isWithBlock()) {
            return;
        }
        
        class_310 mc = class_310.method_1551();
        // Both must be non-null: BlockData.create takes mc.field_1687, and ToolData.create
        // receives mc itself.
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        
        // Get block and tool data
        var blockPos = context.getBlockPos();
        BlockData blockData = BlockData.create(mc.field_1687, blockPos);
        ToolData toolData = ToolData.create(mc, blockData.getState());
        
        // Air and instantly broken blocks leave the state untouched, even though both data objects
        // have already been built.
        if (blockData.isAir() || blockData.isInstantBreak()) {
            return;
        }
        
        // Check if using correct tool
        if (toolData.hasTool() && toolData.isCorrectTool()) {
            state.setGlow(true);
            state.setGlowColor(CrosshairColor.CYAN.getArgb()); // Cyan glow for correct tool
        }
        
        // Build tooltip
        StringBuilder tooltip = new StringBuilder();
        
        if (toolData.hasTool()) {
            // Only the first character is upper-cased, so tool type pickaxe at level 3 gives
            // "Pickaxe Lv.3"; getToolType() needs at least one character here, as substring(0, 1)
            // throws on an empty string.
            tooltip.append(toolData.getToolType().substring(0, 1).toUpperCase())
                   .append(toolData.getToolType().substring(1))
                   .append(" Lv.").append(toolData.getToolLevel());
            
            if (toolData.isCorrectTool()) {
                tooltip.append(" \u2713"); // Check mark
            } else {
                tooltip.append(" \u2717"); // X mark
            }
            
            // Float.MAX_VALUE is read as having no break time, so the Break line is left out.
            if (toolData.getBreakTime() < Float.MAX_VALUE) {
                tooltip.append("\nBreak: ").append(formatTime(toolData.getBreakTime()));
            }
        } else {
            tooltip.append("No Tool");
            if (toolData.getBreakTime() < Float.MAX_VALUE) {
                tooltip.append("\nBreak: ").append(formatTime(toolData.getBreakTime()));
            }
        }
        
        // Append to existing tooltip if any
        String existingTooltip = state.getTooltip();
        if (existingTooltip != null && !existingTooltip.isEmpty()) {
            state.setTooltip(existingTooltip + "\n" + tooltip.toString());
        } else {
            state.setTooltip(tooltip.toString());
        }
    }
    
    /**
     * Picks a unit by range: 0.3 gives "Instant", 12.34 gives "12.3s", 125 gives "2m 5s" and 3725
     * gives "1h 2m", dropping leftover seconds past an hour.
     */
    private String formatTime(float seconds) {
        if (seconds < 0.5f) {
            return "Instant";
        } else if (seconds < 60) {
            return String.format("%.1fs", seconds);
        } else if (seconds < 3600) {
            return String.format("%dm %ds", (int)(seconds / 60), (int)(seconds % 60));
        } else {
            return String.format("%dh %dm", 
                (int)(seconds / 3600), (int)((seconds % 3600) / 60));
        }
    }
}
