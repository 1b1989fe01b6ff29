/*
 * Tests the data classes on their own, with no tick. BlockData.create reads the block stored at a
 * position in the world. ToolData.create pairs the player's main-hand item with a block state.
 * EntityData.create classifies an entity relative to the player. CombatData.create reads the
 * player's attack state. Each test starts with reset because all of them read MC's static fields.
 */
package com.belravel.bdc.data;

import static com.belravel.bdc.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1569;
import net.minecraft.class_1792;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_746;

/** The rules the modules rest on: kinds of block, tools and break times, kinds of entity, the attack. */
class DataRulesTest {

    /**
     * Puts the state at TARGET so that BlockData.create finds it in the world at that position.
     */
    private static BlockData blockData(class_2680 state) {
        lookAt(state);
        return BlockData.create(MC.field_1687, TARGET);
    }

    @Test
    void blockKindsComeFromTheNameMenuFluidAndHardness() {
        reset(null);
        BlockData hopper = blockData(block("minecraft:hopper", 3f));
        // The kinds are not exclusive: the hopper is both a container and redstone. It has no
        // menu, so it is not interactable.
        assertTrue(hopper.isContainer() && hopper.isRedstone());
        assertFalse(hopper.isInteractable());
        // Extra words before "ore" in the id still make it an ore.
        assertTrue(blockData(block("minecraft:deepslate_gold_ore", 4.5f)).isOre());

        class_2680 water = block("minecraft:water", 100f);
        // isFluid follows the state's fluid flag, not the hardness; stone leaves the flag false.
        water.fluid = true;
        assertTrue(blockData(water).isFluid());
        assertFalse(blockData(block("minecraft:stone", 1.5f)).isFluid());

        // Hardness -1 is neither tool-required nor instant, while hardness 0 (the torch) is
        // instant.
        BlockData bedrock = blockData(block("minecraft:bedrock", -1f));
        assertFalse(bedrock.isToolRequired() || bedrock.isInstantBreak());
        assertTrue(blockData(block("minecraft:torch", 0f)).isInstantBreak());
        // Nothing was put at this position, so create reports air.
        assertTrue(BlockData.create(MC.field_1687, new class_2338(0, 70, 0)).isAir());
    }

    @Test
    void toolTypeAndTierComeFromTheItemName() {
        class_2680 stone = block("minecraft:stone", 1.5f);
        // Each row is item id, expected type and expected tier. Netherite and diamond give 3, iron
        // 2, stone 1, golden 0. A stick names no tool, so it reports type "hand" at level 0, yet
        // hasTool is still true.
        String[][] items = {
            {"minecraft:netherite_pickaxe", "pickaxe", "3"}, {"minecraft:diamond_shovel", "shovel", "3"},
            {"minecraft:iron_axe", "axe", "2"}, {"minecraft:stone_hoe", "hoe", "1"},
            {"minecraft:golden_sword", "sword", "0"}, {"minecraft:stick", "hand", "0"},
        };
        for (String[] item : items) {
            reset(new class_1792(item[0], 1f));
            ToolData tool = ToolData.create(MC, stone);
            assertTrue(tool.hasTool());
            // The item id is the failure message, so a failing row names itself.
            assertEquals(item[1], tool.getToolType(), item[0]);
            assertEquals(Integer.parseInt(item[2]), tool.getToolLevel(), item[0]);
        }
    }

    @Test
    void breakTimeIsHardnessOverTheToolsSpeedOnTheBlock() {
        class_2680 stone = block("minecraft:stone", 1.5f);
        stone.toolRequired = true;
        class_2680 obsidian = block("minecraft:obsidian", 50f);
        // The third argument, stone's method_26204(), is what makes this pickaxe the correct tool
        // for stone, as isCorrectTool shows. Break time is 1.5 hardness / 2 speed = 0.75.
        reset(new class_1792("minecraft:wooden_pickaxe", 2f, stone.method_26204()));
        assertEquals(0.75f, ToolData.create(MC, stone).getBreakTime(), 1e-6);
        assertTrue(ToolData.create(MC, stone).isCorrectTool());
        // Not the right tool: speed 1.
        assertEquals(50f, ToolData.create(MC, obsidian).getBreakTime(), 1e-6);
        // Dirt drops to the wrong tool, and to a bare hand below.
        assertTrue(ToolData.create(MC, block("minecraft:dirt", 0.5f)).canHarvest());

        // A correct diamond pickaxe at speed 8 breaks obsidian in 50 / 8 = 6.25; hardness -1 gives
        // Float.MAX_VALUE.
        reset(new class_1792("minecraft:diamond_pickaxe", 8f, obsidian.method_26204()));
        assertEquals(6.25f, ToolData.create(MC, obsidian).getBreakTime(), 1e-6);
        assertEquals(Float.MAX_VALUE, ToolData.create(MC, block("minecraft:bedrock", -1f)).getBreakTime());

        reset(null);
        ToolData hand = ToolData.create(MC, stone);
        // A bare hand gives 1.5 / 1 = 1.5. Stone has toolRequired set, so it cannot be harvested,
        // while dirt and hardness-0 torch still can.
        assertEquals(1.5f, hand.getBreakTime(), 1e-6);
        assertFalse(hand.canHarvest());
        assertTrue(ToolData.create(MC, block("minecraft:dirt", 0.5f)).canHarvest());
        assertTrue(ToolData.create(MC, block("minecraft:torch", 0f)).canHarvest());
    }

    @Test
    void entityTypeIsPlayerThenBossThenHostileThenPassive() {
        class_746 player = reset(null);
        assertEquals(EntityData.EntityType.PLAYER, EntityData.create(new class_746("Wither"), player).getType());
        assertEquals(EntityData.EntityType.BOSS, EntityData.create(new Monster("Elder Guardian"), player).getType());
        assertEquals(EntityData.EntityType.HOSTILE, EntityData.create(new Monster("Skeleton"), player).getType());

        class HostileAnimal extends class_1429 implements class_1569 {
            HostileAnimal() { super("Hoglin"); }
        }
        EntityData hoglin = EntityData.create(new HostileAnimal(), player);
        assertEquals(EntityData.EntityType.HOSTILE, hoglin.getType());
        assertFalse(hoglin.isPassive());
        assertEquals(EntityData.EntityType.OTHER, EntityData.create(new class_1309("Armor Stand"), player).getType());
    }

    @Test
    void fullChargeFromNinetyPercentAndCritOnlyWhenFallingFreely() {
        class_746 player = reset(new class_1792("minecraft:iron_sword", 1f));
        // The full-charge threshold is inclusive: 0.9 counts and 0.89 does not.
        player.attackProgress = 0.9f;
        assertTrue(CombatData.create(MC).isFullCharge());
        player.attackProgress = 0.89f;
        assertFalse(CombatData.create(MC).isFullCharge());

        player.attackProgress = 1f;
        // A crit needs the player falling (negative y velocity, off the ground) at full charge,
        // and neither sprinting nor sneaking. Being in water stops it from counting as falling.
        player.velocity = new class_243(0, -0.5, 0);
        player.onGround = false;
        assertTrue(CombatData.create(MC).isCritical());
        player.sprinting = true;
        assertFalse(CombatData.create(MC).isCritical());
        player.sprinting = false;
        player.sneaking = true;
        assertFalse(CombatData.create(MC).isCritical());
        player.sneaking = false;
        player.inWater = true;
        assertFalse(CombatData.create(MC).isFalling());
        player.inWater = false;
        // Falling at only 0.5 charge gives no crit.
        player.attackProgress = 0.5f;
        assertFalse(CombatData.create(MC).isCritical());
    }
}
