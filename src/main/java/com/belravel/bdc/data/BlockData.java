/*
 * Builds a fixed snapshot of the block at one position in a level: its state, air and fluid flags,
 * hardness, light and a set of category flags. Container, redstone, crop and ore come from
 * substring tests on the lowercased toString of the block, so they are independent and several can
 * be true at once. create fills a private Builder, and the private constructor copies it into
 * final fields.
 */
package com.belravel.bdc.data;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * Block data for crosshair module. Provides detailed block information.
 */
public class BlockData {
    private final class_2338 pos;
    private final class_2680 state;
    private final boolean isAir;
    private final boolean isInteractable;
    private final boolean isContainer;
    private final boolean isRedstone;
    private final boolean isCrop;
    private final boolean isOre;
    private final boolean isFluid;
    private final float hardness;
    private final int lightLevel;
    private final String blockName;
    
    private BlockData(Builder builder) {
        this.pos = builder.pos;
        this.state = builder.state;
        this.isAir = builder.isAir;
        this.isInteractable = builder.isInteractable;
        this.isContainer = builder.isContainer;
        this.isRedstone = builder.isRedstone;
        this.isCrop = builder.isCrop;
        this.isOre = builder.isOre;
        this.isFluid = builder.isFluid;
        this.hardness = builder.hardness;
        this.lightLevel = builder.lightLevel;
        this.blockName = builder.blockName;
    }
    
    // Getters
    public class_2338 getPos() { return pos; }
    public class_2680 getState() { return state; }
    public boolean isAir() { return isAir; }
    public boolean isInteractable() { return isInteractable; }
    public boolean isContainer() { return isContainer; }
    public boolean isRedstone() { return isRedstone; }
    public boolean isCrop() { return isCrop; }
    public boolean isOre() { return isOre; }
    public boolean isFluid() { return isFluid; }
    public float getHardness() { return hardness; }
    public int getLightLevel() { return lightLevel; }
    public String getBlockName() { return blockName; }
    
    /**
     * Create BlockData from a block position
     */
    public static BlockData create(class_1937 level, class_2338 pos) {
        // Every value below comes from this one state plus level and pos; nothing is cached, so
        // each create call queries the level again.
        class_2680 state = level.method_8320(pos);
        Builder builder = new Builder();
        builder.pos = pos;
        builder.state = state;
        builder.isAir = state.method_26215();
        // This string drives every name-based category below, so any change in how the block
        // prints changes all of them.
        builder.blockName = state.method_26204().toString();
        
        // Get block hardness
        builder.hardness = state.method_26214(level, pos);
        
        // Get light level
        builder.lightLevel = level.method_22335(pos, 0);
        
        // Classify block type (simplified)
        String name = builder.blockName.toLowerCase();
        
        // Interactable when the block provides a menu
        builder.isInteractable = state.method_26196(level, pos) != null;
        
        // A match anywhere in the name counts, with no word boundaries; e.g. any name containing
        // blast sets this flag.
        builder.isContainer = name.contains("chest") || name.contains("barrel") || 
            name.contains("shulker") || name.contains("hopper") || 
            name.contains("dispenser") || name.contains("dropper") ||
            name.contains("brewing") || name.contains("furnace") ||
            name.contains("smoker") || name.contains("blast") ||
            name.contains("cartography") || name.contains("smithing") ||
            name.contains("loom") || name.contains("chiseled");
        
        // Independent of isContainer: the hopper test appears in both lists, so a name containing
        // hopper sets both flags.
        builder.isRedstone = name.contains("redstone") || name.contains("lever") ||
            name.contains("button") || name.contains("repeater") ||
            name.contains("comparator") || name.contains("observer") ||
            name.contains("piston") || name.contains("lamp") ||
            name.contains("note") || name.contains("tripwire") ||
            name.contains("pressure") || name.contains("daylight") ||
            name.contains("hopper");
        
        // Any of these substrings anywhere in the name sets the flag; e.g. a name containing sugar
        // matches on that alone.
        builder.isCrop = name.contains("wheat") || name.contains("carrot") ||
            name.contains("potato") || name.contains("beetroot") ||
            name.contains("cocoa") || name.contains("melon") ||
            name.contains("pumpkin") || name.contains("nether_wart") ||
            name.contains("cactus") || name.contains("bamboo") ||
            name.contains("sugar") || name.contains("kelp") ||
            name.contains("sea_pickle") || name.contains("chorus");
        
        // Only the three letters ore are required, anywhere in the name.
        builder.isOre = name.contains("ore");
        
        // True whenever method_15769 on the state's method_26227 result is false; unlike the
        // categories above, it does not depend on the name.
        builder.isFluid = !state.method_26227().method_15769();
        
        return new BlockData(builder);
    }
    
    /**
     * Check if the block has positive hardness and is not air
     */
    public boolean isToolRequired() {
        // Negative hardness fails the > 0 test and so counts as not needing a tool; e.g. hardness
        // 1.5 on a non-air block returns true.
        return hardness > 0 && !isAir;
    }
    
    /**
     * Check if the block breaks instantly (zero hardness)
     */
    public boolean isInstantBreak() {
        // An exact float comparison, so only hardness equal to 0.0f counts; unlike isToolRequired,
        // isAir is not checked.
        return hardness == 0.0f;
    }
    
    /**
     * A mutable holder used only inside create; fields it never sets keep Java defaults of false,
     * 0 and null.
     */
    private static class Builder {
        class_2338 pos;
        class_2680 state;
        boolean isAir;
        boolean isInteractable;
        boolean isContainer;
        boolean isRedstone;
        boolean isCrop;
        boolean isOre;
        boolean isFluid;
        float hardness;
        int lightLevel;
        String blockName;
    }
}
