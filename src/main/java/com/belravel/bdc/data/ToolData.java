/*
 * Measures how the item in the player's main hand fares against one block state. create fills a
 * mutable Builder with the block's hardness, the stack's speed and correctness, a tool type and
 * tier guessed from the item's name, an estimated break time and a harvest flag. The private
 * constructor then copies the Builder into final fields that the getters read. When the player or
 * the state is null, the Builder's defaults come back unchanged: empty hand, speed 1.0, type
 * "hand", level 0, and zero hardness and break time.
 */
package com.belravel.bdc.data;

import net.minecraft.class_1799;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Data about the current tool (if any) in the player's hand.
 */
public class ToolData {

    private final boolean hasTool;
    private final boolean isCorrectTool;
    private final float miningSpeed;
    private final float hardness;
    private final float breakTime;
    private final boolean canHarvest;
    private final boolean isInstantBreak;
    private final String toolType;
    private final int toolLevel;

    /**
     * Builder for ToolData.
     */
    private static class Builder {
        boolean hasTool = false;
        boolean isCorrectTool = false;
        float miningSpeed = 1.0f;
        float hardness = 0;
        float breakTime = 0;
        boolean canHarvest = false;
        boolean isInstantBreak = false;
        String toolType = "hand";
        int toolLevel = 0;
    }

    private ToolData(Builder builder) {
        this.hasTool = builder.hasTool;
        this.isCorrectTool = builder.isCorrectTool;
        this.miningSpeed = builder.miningSpeed;
        this.hardness = builder.hardness;
        this.breakTime = builder.breakTime;
        this.canHarvest = builder.canHarvest;
        this.isInstantBreak = builder.isInstantBreak;
        this.toolType = builder.toolType;
        this.toolLevel = builder.toolLevel;
    }

    public boolean hasTool() {
        return hasTool;
    }

    public boolean isCorrectTool() {
        return isCorrectTool;
    }

    public float getMiningSpeed() {
        return miningSpeed;
    }

    public float getHardness() {
        return hardness;
    }

    public float getBreakTime() {
        return breakTime;
    }

    public boolean canHarvest() {
        return canHarvest;
    }

    public boolean isInstantBreak() {
        return isInstantBreak;
    }

    public String getToolType() {
        return toolType;
    }

    public int getToolLevel() {
        return toolLevel;
    }

    /**
     * Create ToolData from current game state.
     */
    public static ToolData create(class_310 mc, class_2680 blockState) {
        Builder builder = new Builder();

        class_746 player = mc.field_1724;
        if (player == null || blockState == null) {
            return new ToolData(builder);
        }

        class_1799 mainhand = player.method_6047();
        builder.hasTool = !mainhand.method_7960();

        // Calculate hardness (indestructible = -1)
        builder.hardness = blockState.method_26214(mc.field_1687, player.method_24515());
        // A negative hardness marks a block that cannot be broken. Raising it to Float.MAX_VALUE
        // keeps the block from counting as instant-break and from passing the hardness <= 0
        // harvest checks, and it makes the break time huge.
        if (builder.hardness < 0) {
            builder.hardness = Float.MAX_VALUE; // Indestructible blocks
        }
        builder.isInstantBreak = (builder.hardness == 0);

        if (builder.hasTool) {
            builder.miningSpeed = mainhand.method_7924(blockState);

            // Check if correct tool
            builder.isCorrectTool = mainhand.method_7951(blockState);

            // Get tool type
            String itemName = mainhand.method_7909().toString().toLowerCase();
            // Order matters here: "pickaxe" also contains "axe", so it must be tested first or
            // every pickaxe would be typed as an axe. Any item matching none of the words, such as
            // a block or a stick, is reported as hand with level 0 even though hasTool stays true.
            if (itemName.contains("pickaxe")) {
                builder.toolType = "pickaxe";
                builder.toolLevel = getToolTier(mainhand);
            } else if (itemName.contains("axe")) {
                builder.toolType = "axe";
                builder.toolLevel = getToolTier(mainhand);
            } else if (itemName.contains("shovel")) {
                builder.toolType = "shovel";
                builder.toolLevel = getToolTier(mainhand);
            } else if (itemName.contains("hoe")) {
                builder.toolType = "hoe";
                builder.toolLevel = getToolTier(mainhand);
            } else if (itemName.contains("sword")) {
                builder.toolType = "sword";
                builder.toolLevel = getToolTier(mainhand);
            } else {
                builder.toolType = "hand";
                builder.toolLevel = 0;
            }

            // Calculate break time
            if (builder.miningSpeed > 0) {
                // For example, hardness 3 with speed 6 gives 0.5. A speed of 0 or less instead
                // gets Float.MAX_VALUE, the marker BlockModule checks before showing seconds.
                builder.breakTime = builder.hardness / builder.miningSpeed;
            } else {
                builder.breakTime = Float.MAX_VALUE;
            }

            // Can harvest: the block drops without the right tool, or this is the right tool
            builder.canHarvest = !blockState.method_29291() || mainhand.method_7951(blockState) ||
                builder.hardness <= 0;
        } else {
            // No tool - hand breaking
            builder.miningSpeed = 1.0f;
            builder.isCorrectTool = false;
            builder.toolType = "hand";
            builder.toolLevel = 0;
            // With no item the speed stays 1.0, so break time equals hardness, e.g. 1.5 for
            // hardness 1.5.
            builder.breakTime = builder.hardness;
            // Unlike the tool branch there is no correct-tool test, so a block that needs a tool
            // counts as harvestable by hand only when its hardness is zero.
            builder.canHarvest = !blockState.method_29291() || builder.hardness <= 0;
        }

        return new ToolData(builder);
    }

    /**
     * Get tool tier from item name.
     */
    private static int getToolTier(class_1799 stack) {
        // The tier comes only from words in the item's name: "iron_pickaxe" gives 2, netherite and
        // diamond share 3, and a name with no matching word falls to 0.
        String name = stack.method_7909().toString().toLowerCase();
        if (name.contains("netherite") || name.contains("diamond")) return 3;
        if (name.contains("iron")) return 2;
        if (name.contains("stone")) return 1;
        return 0; // wood or gold
    }
}
