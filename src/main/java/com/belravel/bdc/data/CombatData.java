/*
 * Derives a one-time attack snapshot for the player of a client: charge from method_7261, movement
 * flags, a crit guess, shield state, whether the main-hand item looks like a weapon, and a rough
 * damage estimate. create fills a private Builder, whose defaults are also the result when there
 * is no player. The critical flag depends on the falling and full-charge flags, and the damage
 * estimate depends on both, so they are computed in that order.
 */
package com.belravel.bdc.data;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import net.minecraft.class_746;

/**
 * Combat data for crosshair module. Provides combat-related information for showing attack state.
 */
public class CombatData {
    private final float attackCooldown;
    private final boolean isFullCharge;
    private final boolean isCritical;
    private final boolean isSprinting;
    private final boolean isFalling;
    private final boolean isShieldActive;
    private final float expectedDamage;
    private final boolean hasWeapon;
    
    private CombatData(Builder builder) {
        this.attackCooldown = builder.attackCooldown;
        this.isFullCharge = builder.isFullCharge;
        this.isCritical = builder.isCritical;
        this.isSprinting = builder.isSprinting;
        this.isFalling = builder.isFalling;
        this.isShieldActive = builder.isShieldActive;
        this.expectedDamage = builder.expectedDamage;
        this.hasWeapon = builder.hasWeapon;
    }
    
    // Getters
    public float getAttackCooldown() { return attackCooldown; }
    public boolean isFullCharge() { return isFullCharge; }
    public boolean isCritical() { return isCritical; }
    public boolean isSprinting() { return isSprinting; }
    public boolean isFalling() { return isFalling; }
    public boolean isShieldActive() { return isShieldActive; }
    public float getExpectedDamage() { return expectedDamage; }
    public boolean hasWeapon() { return hasWeapon; }
    
    /**
     * Get cooldown as a percentage (0-1, where 1 = fully recharged)
     */
    public float getCooldownPercent() {
        // Returns attackCooldown unchanged, the same value as getAttackCooldown; no scaling is
        // applied.
        return attackCooldown;
    }
    
    /**
     * Create CombatData for a player
     */
    public static CombatData create(class_310 mc) {
        Builder builder = new Builder();
        
        class_746 player = mc.field_1724;
        if (player == null) {
            // Returns before any player query, leaving the Builder defaults as the whole result.
            return new CombatData(builder);
        }
        
        // Get attack cooldown
        builder.attackCooldown = player.method_7261(0.0f);
        // Full charge uses a 0.9f threshold, so a value of 0.92f already counts.
        builder.isFullCharge = builder.attackCooldown >= 0.9f;
        
        // Check player state
        builder.isSprinting = player.method_5624();
        // Falling needs a negative field_1351 from method_18798 and all four other checks false;
        // any one of them being true clears it.
        builder.isFalling = player.method_18798().field_1351 < 0 && !player.method_24828() && 
            !player.method_5799() && !player.method_5771() && !player.method_6101();
        
        // Critical hit condition (falling + not sneaking + not sprinting + full charge)
        builder.isCritical = builder.isFalling && !player.method_5715() && 
            !builder.isSprinting && builder.isFullCharge;
        
        // Shield state
        builder.isShieldActive = player.method_6039();
        
        // Weapon detection (simplified)
        class_1799 mainhand = player.method_6047();
        builder.hasWeapon = isWeapon(mainhand);
        
        // Expected damage (simplified estimation)
        if (builder.hasWeapon) {
            // Multipliers stack, and a crit requires full charge, so a crit always gets both; e.g.
            // base 7.0 becomes 10.5 at full charge and 15.75 with a crit.
            float baseDamage = (float) player.method_45325(class_5134.field_23721);
            if (builder.isFullCharge) baseDamage *= 1.5f;
            if (builder.isCritical) baseDamage *= 1.5f;
            // Without a weapon this branch is skipped, and expectedDamage keeps the Builder
            // default of 1.0f whatever method_45325 would report.
            builder.expectedDamage = baseDamage;
        }
        
        return new CombatData(builder);
    }
    
    private static boolean isWeapon(class_1799 stack) {
        // An empty stack is never a weapon; otherwise the lowercased item name is matched by
        // substring, leaving out pickaxes and bowls.
        if (stack.method_7960()) return false;
        // The test reads the item's toString, lowercased; e.g. a name containing iron_sword passes
        // through the sword clause.
        String name = stack.method_7909().toString().toLowerCase();
        // The clauses are ORed, so each exclusion only blocks its own clause; e.g. diamond_axe
        // passes the axe clause, while bowl fails the bow clause and matches no other.
        return name.contains("sword") || (name.contains("axe") && !name.contains("pickaxe")) || 
               name.contains("trident") || name.contains("mace") ||
               (name.contains("bow") && !name.contains("bowl")) || name.contains("crossbow");
    }
    
    /**
     * These defaults describe a fully charged, idle, unarmed player with damage 1.0f, and are what
     * create returns when the player is null.
     */
    private static class Builder {
        float attackCooldown = 1.0f;
        boolean isFullCharge = true;
        boolean isCritical = false;
        boolean isSprinting = false;
        boolean isFalling = false;
        boolean isShieldActive = false;
        float expectedDamage = 1.0f;
        boolean hasWeapon = false;
    }
}
