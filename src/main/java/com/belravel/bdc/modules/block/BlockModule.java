/*
 * Colors the crosshair by the kind of block being looked at and adds a tooltip naming the block
 * and the held tool. update reads BlockData and ToolData for the targeted position in the client's
 * world. It then writes color, priority, tooltip and glow into the CrosshairState shared with the
 * other modules. Its priority of 10 is below CombatModule's 30, so ModuleRegistry.updateAll runs
 * it after that module; that is why its tooltip lands below the combat lines and why its cyan glow
 * can replace the combat glow color.
 */
package com.belravel.bdc.modules.block;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.core.CrosshairState;
import com.belravel.bdc.data.BlockData;
import com.belravel.bdc.data.ToolData;
import com.belravel.bdc.modules.CrosshairModule;

import net.minecraft.class_310;

/**
 * BlockModule - Displays information about targeted blocks.
 */
public class BlockModule implements CrosshairModule {

    private boolean enabled = true;

    @Override
    public String getId() {
        return "block";
    }

    @Override
    public String getName() {
        return "Block Module";
    }

    @Override
    public String getDescription() {
        return "Displays information about targeted blocks";
    }

    @Override
    public int getPriority() {
        return 10;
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
        // Without a targeted block there is no position for BlockData, so the module leaves the
        // state untouched.
        if (!context.isWithBlock()) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null) return;

        // Get block data
        BlockData block = BlockData.create(mc.field_1687, context.getBlockPos());
        ToolData tool = ToolData.create(mc, block.getState());

        // Determine color based on block type
        if (block.isAir()) {
            // Air gets a plain white crosshair and no tooltip; the return skips the category and
            // tool steps.
            state.setColor(CrosshairColor.WHITE);
            return;
        }

        // The first matching category wins, e.g. a block that is both a container and interactable
        // gets cyan with priority 15, unless an earlier module set a higher one.
        if (block.isContainer()) {
            state.setColor(CrosshairColor.CYAN);
            // Priority is only ever raised here, never lowered, while the color is overwritten
            // outright whatever an earlier module set.
            state.setPriority(Math.max(state.getPriority(), 15));
        } else if (block.isInteractable()) {
            state.setColor(CrosshairColor.GREEN);
            state.setPriority(Math.max(state.getPriority(), 12));
        } else if (block.isRedstone()) {
            state.setColor(CrosshairColor.ORANGE);
            state.setPriority(Math.max(state.getPriority(), 8));
        } else if (block.isCrop()) {
            state.setColor(CrosshairColor.GREEN);
            state.setPriority(Math.max(state.getPriority(), 6));
        } else if (block.isOre()) {
            state.setColor(CrosshairColor.GOLD);
            state.setPriority(Math.max(state.getPriority(), 7));
        }

        // Build tooltip
        StringBuilder tooltip = new StringBuilder();
        // Strips the wrapper from the name, e.g. "Block{minecraft:stone}" becomes
        // "minecraft:stone".
        tooltip.append(block.getBlockName().replace("Block{", "").replace("}", ""));

        // Add tool info
        if (tool.hasTool() && !tool.isInstantBreak()) {
            // Capitalizes the type, e.g. a pickaxe at tier 2 reads "Pickaxe (Lv.2)". ToolData only
            // ever assigns a non-empty word to toolType, so substring(0, 1) cannot fail.
            tooltip.append("\n")
               .append(tool.getToolType().substring(0, 1).toUpperCase())
               .append(tool.getToolType().substring(1))
               .append(" (Lv.").append(tool.getToolLevel()).append(")");

            if (tool.isCorrectTool()) {
                tooltip.append(" \u2713");
            }

            // Float.MAX_VALUE is the marker ToolData sets when the speed is not positive, so
            // seconds are left out then. Otherwise the time is printed to one decimal, such as
            // "0.5s".
            if (tool.getBreakTime() < Float.MAX_VALUE) {
                tooltip.append(" | ").append(String.format("%.1fs", tool.getBreakTime()));
            }
        }

        // Appends below any tooltip that an earlier module (combat, mining) already set.
        String existingTooltip = state.getTooltip();
        if (existingTooltip != null && !existingTooltip.isEmpty()) {
            state.setTooltip(existingTooltip + "\n" + tooltip.toString());
        } else {
            state.setTooltip(tooltip.toString());
        }

        // Add glow if correct tool selected
        if (tool.hasTool() && tool.isCorrectTool() && !tool.isInstantBreak()) {
            state.setGlow(true);
            state.setGlowColor(CrosshairColor.CYAN.getArgb());
        }
    }
}
