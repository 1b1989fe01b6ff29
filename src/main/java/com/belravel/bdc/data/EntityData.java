/*
 * Captures one entity relative to a viewer entity: type flags from instanceof checks, display
 * name, distance, and health and armor for living entities, plus a single EntityType chosen by
 * priority. Boss detection uses substring tests on the lowercased display name, not the entity's
 * class. create fills a private Builder, the private constructor copies it into final fields, and
 * the health helpers derive from the stored values.
 */
package com.belravel.bdc.data;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_243;

/**
 * Entity data for crosshair module. Provides detailed information about entities for the crosshair module.
 */
public class EntityData {
    private final class_1297 entity;
    private final EntityType type;
    private final boolean isLiving;
    private final boolean isPlayer;
    private final boolean isHostile;
    private final boolean isPassive;
    private final boolean isBoss;
    /**
     * Zero for entities that are not class_1309, since create fills health, maxHealth and armor
     * only for those.
     */
    private final float health;
    private final float maxHealth;
    private final float armor;
    private final String name;
    /**
     * The straight-line distance from method_1022 between the two method_73189 positions.
     */
    private final double distance;
    
    public enum EntityType {
        PLAYER, HOSTILE, PASSIVE, BOSS, OTHER
    }
    
    private EntityData(Builder builder) {
        this.entity = builder.entity;
        this.type = builder.type;
        this.isLiving = builder.isLiving;
        this.isPlayer = builder.isPlayer;
        this.isHostile = builder.isHostile;
        this.isPassive = builder.isPassive;
        this.isBoss = builder.isBoss;
        this.health = builder.health;
        this.maxHealth = builder.maxHealth;
        this.armor = builder.armor;
        this.name = builder.name;
        this.distance = builder.distance;
    }
    
    // Getters
    public class_1297 getEntity() { return entity; }
    public EntityType getType() { return type; }
    public boolean isLiving() { return isLiving; }
    public boolean isPlayer() { return isPlayer; }
    public boolean isHostile() { return isHostile; }
    public boolean isPassive() { return isPassive; }
    public boolean isBoss() { return isBoss; }
    public float getHealth() { return health; }
    public float getMaxHealth() { return maxHealth; }
    public float getArmor() { return armor; }
    public String getName() { return name; }
    public double getDistance() { return distance; }
    
    /**
     * Get health as a percentage (0-1)
     */
    public float getHealthPercent() {
        // Guards against maxHealth 0 by returning 0.0f; e.g. 8 of 20 gives 0.4.
        return maxHealth > 0 ? health / maxHealth : 0.0f;
    }
    
    /**
     * Check if entity should show low health warning
     */
    public boolean isLowHealth() {
        // The threshold is strict: 5 of 20 is exactly 0.25 and returns false, 4 of 20 returns
        // true, and a non-living entity has a percent of 0.0f and so returns true.
        return getHealthPercent() < 0.25f;
    }
    
    /**
     * Create EntityData from an entity
     */
    public static EntityData create(class_1297 entity, class_1297 playerEntity) {
        Builder builder = new Builder();
        builder.entity = entity;
        builder.isLiving = entity instanceof class_1309;
        builder.isPlayer = entity instanceof class_1657;
        builder.isHostile = entity instanceof class_1569;
        // Passive excludes anything that is also class_1569, so isHostile and isPassive are never
        // both true.
        builder.isPassive = entity instanceof class_1429 && !(entity instanceof class_1569);
        // The name comes from method_5476().getString() and is lowercased later for the boss test.
        builder.name = entity.method_5476().getString();
        
        // Calculate distance to player
        class_243 playerPos = playerEntity.method_73189();
        // Both arguments are dereferenced, so neither entity nor playerEntity may be null.
        class_243 entityPos = entity.method_73189();
        builder.distance = playerPos.method_1022(entityPos);
        
        // Get health if living
        if (builder.isLiving) {
            // The cast only runs when isLiving has confirmed instanceof class_1309.
            class_1309 living = (class_1309) entity;
            builder.health = living.method_6032();
            builder.maxHealth = living.method_6063();
            builder.armor = living.method_6096();
        }
        
        // Determine if boss (simplified check)
        String nameLower = builder.name.toLowerCase();
        // Any display name containing one of the four substrings sets this, whether or not the
        // entity is living or hostile.
        builder.isBoss = nameLower.contains("dragon") || nameLower.contains("wither") ||
                         nameLower.contains("warden") || nameLower.contains("elder");
        
        // Classify entity type
        if (builder.isPlayer) {
            // Checks run in priority order and the first match wins: a player whose name contains
            // dragon stays PLAYER, and a class_1569 entity whose name contains wither becomes
            // BOSS, not HOSTILE.
            builder.type = EntityType.PLAYER;
        } else if (builder.isBoss) {
            builder.type = EntityType.BOSS;
        } else if (builder.isHostile) {
            builder.type = EntityType.HOSTILE;
        } else if (builder.isPassive) {
            builder.type = EntityType.PASSIVE;
        } else {
            // Reached when no flag applies, e.g. a non-player entity without a boss name that is
            // neither class_1569 nor class_1429.
            builder.type = EntityType.OTHER;
        }
        
        return new EntityData(builder);
    }
    
    /**
     * Unset fields keep Java defaults, which is what leaves health, maxHealth and armor at 0 for
     * non-living entities.
     */
    private static class Builder {
        class_1297 entity;
        EntityType type;
        boolean isLiving;
        boolean isPlayer;
        boolean isHostile;
        boolean isPassive;
        boolean isBoss;
        float health;
        float maxHealth;
        float armor;
        String name;
        double distance;
    }
}
