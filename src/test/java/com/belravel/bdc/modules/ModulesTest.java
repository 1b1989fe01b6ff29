/*
 * Checks what each built-in module writes into the CrosshairState that a real tick of the started
 * mod leaves. It also covers how ModuleRegistry orders, enables and removes modules. The registry
 * and the world are static and shared, so each test resets the world, and @AfterEach removes the
 * extra module and re-enables every module. As the registry test shows, the enabled modules run
 * from highest priority down, and each later module adds its lines after the earlier ones in the
 * tooltip.
 */
package com.belravel.bdc.modules;

import static com.belravel.bdc.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.core.CrosshairState;

import host.StandInClient;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1792;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_5134;
import net.minecraft.class_746;

/** Each module's job through a client tick of the started mod, and the registry that runs them. */
class ModulesTest {

    /** A module that another mod registers. */
    private static final CrosshairModule OTHER_MOD = new CrosshairModule() {
        private boolean enabled = true;
        public String getId() { return "other"; }
        public String getName() { return "Other"; }
        public String getDescription() { return "Another mod's module"; }
        // 40 is above combat's priority, so getEnabled lists this module first.
        public int getPriority() { return 40; }
        public boolean isEnabled() { return enabled; }
        public void setEnabled(boolean enabled) { this.enabled = enabled; }
        public void update(CrosshairContext context, CrosshairState state) {
            // It replaces the tooltip; running first, it puts "Other mod" at the top and the
            // others append below it.
            state.setTooltip("Other mod");
        }
    };

    @BeforeAll
    static void start() throws Exception {
        StandInClient.startMod();
        // The built-in modules register on the first tick that has a player and a world.
        reset(null);
        tick();
    }

    @AfterEach
    void restoreRegistry() {
        // Without this, a module disabled in one test would stay disabled in the next, because the
        // registry lives across tests.
        ModuleRegistry.unregister("other");
        for (CrosshairModule module : ModuleRegistry.getAll()) {
            module.setEnabled(true);
        }
    }

    /**
     * The third argument makes the item count as the correct tool for that block.
     */
    private static class_1792 pickaxe(String id, float speed, class_2680 mineable) {
        return new class_1792(id, speed, mineable.method_26204());
    }

    @Test
    void blockModuleColorsByKindAndShowsTheTool() {
        class_2680 table = block("minecraft:crafting_table", 2.5f);
        table.menu = new class_3908() {};
        // Each row is block, colour and priority. The chest here has no menu yet is still cyan at
        // 15. The crafting table has a menu and gets green at 12. Wheat at hardness 0 is also
        // green but at 6, so the priority tells the two apart.
        Object[][] kinds = {
            {block("minecraft:chest", 2.5f), CrosshairColor.CYAN, 15},
            {table, CrosshairColor.GREEN, 12},
            {block("minecraft:redstone_lamp", 0.3f), CrosshairColor.ORANGE, 8},
            {block("minecraft:wheat", 0f), CrosshairColor.GREEN, 6},
            {block("minecraft:iron_ore", 3f), CrosshairColor.GOLD, 7},
        };
        for (Object[] kind : kinds) {
            reset(null);
            lookAt((class_2680) kind[0]);
            CrosshairState state = tick();
            assertEquals(kind[1], state.getColor(), kind[0].toString());
            assertEquals(kind[2], state.getPriority());
        }

        class_2680 ore = block("minecraft:iron_ore", 3f);
        reset(pickaxe("minecraft:stone_pickaxe", 4f, ore));
        lookAt(ore);
        CrosshairState state = tick();
        // 3 hardness / 4 speed = 0.75, shown with one decimal as 0.8s. The mining lines come
        // first, then the block's id and summary line.
        assertEquals("Pickaxe Lv.1 \u2713\nBreak: 0.8s\nminecraft:iron_ore\nPickaxe (Lv.1) \u2713 | 0.8s",
                state.getTooltip());
        assertTrue(state.isGlow());
        assertEquals(0xFF00FFFF, state.getGlowColor());
    }

    @Test
    void entityModuleColorsByTypeAndShowsHealth() {
        class_746 other = new class_746("Steve");
        // Each row is entity and colour. Another player is blue, a class_1569 mob red, a
        // class_1429 yellow and an Ender Dragon-named class_1309 purple. A bare class_1297 falls
        // through to white.
        Object[][] types = {
            {other, CrosshairColor.BLUE},
            {new Monster("Zombie"), CrosshairColor.RED},
            {new class_1429("Cow"), CrosshairColor.YELLOW},
            {new class_1309("Ender Dragon"), CrosshairColor.PURPLE},
            {new class_1297("Arrow"), CrosshairColor.WHITE},
        };
        for (Object[] type : types) {
            reset(null);
            lookAt((class_1297) type[0]);
            assertEquals(type[1], tick().getColor());
        }

        Monster zombie = new Monster("Zombie");
        zombie.pos = new class_243(0, 0, 3.25);
        zombie.health = 4f;
        zombie.armor = 2;
        reset(null);
        lookAt(zombie);
        CrosshairState state = tick();
        // The tooltip holds name, health out of 20, armor and distance with one decimal; 3.3m is
        // what this position gives.
        assertEquals("Zombie 4/20 HP [2 Armor] (3.3m)", state.getTooltip());
        assertTrue(state.isGlow());
        assertEquals(0xFFFF4444, state.getGlowColor());

        // The same zombie object is still the target, so the next tick re-reads it. Glow is on at
        // 4 health and off at 5.
        zombie.health = 5f;
        assertFalse(tick().isGlow());
    }

    @Test
    void combatModuleShowsAttackReadiness() {
        // With block and mining off, only combat writes lines for this block target.
        ModuleRegistry.setEnabled("block", false);
        ModuleRegistry.setEnabled("mining", false);
        class_746 player = reset(new class_1792("minecraft:iron_sword", 1f));
        player.attributes.put(class_5134.field_23721, 4.0);
        lookAt(block("minecraft:stone", 1.5f));

        CrosshairState state = tick();
        assertEquals("Attack Ready\nDamage: 6.0", state.getTooltip());
        assertEquals(0xFF00FF00, state.getGlowColor());
        assertEquals(30, state.getPriority());

        player.velocity = new class_243(0, -0.5, 0);
        player.onGround = false;
        state = tick();
        // A crit multiplies the ready damage by 1.5: 6.0 becomes 9.0, and the glow colour changes.
        assertEquals("Attack Ready (CRIT)\nDamage: 9.0", state.getTooltip());
        assertEquals(0xFFFFFF00, state.getGlowColor());

        player.attackProgress = 0.456f;
        player.sprinting = true;
        state = tick();
        // 0.456 shows as 45%, so the percentage is cut, not rounded; sprinting before a full
        // charge adds the Sprint Reset line.
        assertEquals("Cooldown: 45%\nDamage: 4.0\nSprint Reset", state.getTooltip());
        assertFalse(state.isGlow());

        reset(null);
        assertNull(tick().getTooltip());
    }

    @Test
    void miningModuleAppendsToolAndBreakTime() {
        ModuleRegistry.setEnabled("block", false);
        class_2680 stone = block("minecraft:stone", 1.5f);
        reset(pickaxe("minecraft:wooden_pickaxe", 2f, stone));
        lookAt(stone);
        CrosshairState state = tick();
        // Combat adds no line for the pickaxe here. 1.5 / 2 = 0.75, shown as 0.8s, with ✓.
        assertEquals("Pickaxe Lv.0 \u2713\nBreak: 0.8s", state.getTooltip());
        assertEquals(0xFF00FFFF, state.getGlowColor());

        lookAt(block("minecraft:oak_log", 2f));
        // The pickaxe is not correct for oak_log, so speed is 1 and 2 hardness gives 2.0s, with ✗.
        assertEquals("Pickaxe Lv.0 \u2717\nBreak: 2.0s", tick().getTooltip());

        // With a bare hand at speed 1, break time equals hardness. 0.3 is shown as Instant and
        // 12.34 as 12.3s. 125 seconds become 2m 5s, while 3725 seconds (1h 2m 5s) drop the seconds
        // and show 1h 2m.
        String[][] times = {{"0.3", "Instant"}, {"12.34", "12.3s"}, {"125", "2m 5s"}, {"3725", "1h 2m"}};
        for (String[] time : times) {
            reset(null);
            lookAt(block("minecraft:dirt", Float.parseFloat(time[0])));
            assertEquals("No Tool\nBreak: " + time[1], tick().getTooltip());
        }
    }

    @Test
    void registryRunsEnabledModulesByPriority() {
        ModuleRegistry.register(OTHER_MOD);
        assertEquals(List.of("other", "combat", "entity", "mining", "block"),
                ModuleRegistry.getEnabled().stream().map(CrosshairModule::getId).toList());

        // The other mod's module runs first; combat, mining and block append below it.
        reset(new class_1792("minecraft:iron_sword", 1f));
        lookAt(block("minecraft:stone", 1.5f));
        // The tooltip follows the priority order. The entity module adds nothing because the
        // target is a block.
        assertEquals("Other mod\nAttack Ready\nSword Lv.2 \u2717\nBreak: 1.5s\nminecraft:stone\nSword (Lv.2) | 1.5s",
                tick().getTooltip());

        ModuleRegistry.setEnabled("block", false);
        assertFalse(ModuleRegistry.isEnabled("block"));
        assertEquals("Other mod\nAttack Ready\nSword Lv.2 \u2717\nBreak: 1.5s", tick().getTooltip());
        // getAll keeps disabled modules, while getEnabled leaves them out.
        assertEquals(5, ModuleRegistry.getAll().size());
        assertEquals(4, ModuleRegistry.getEnabled().size());

        ModuleRegistry.unregister("other");
        // After removal, get returns null and isEnabled returns false for the unknown id.
        assertNull(ModuleRegistry.get("other"));
        assertFalse(ModuleRegistry.isEnabled("other"));
        assertNotNull(ModuleRegistry.get("combat"));
        assertEquals("Attack Ready\nSword Lv.2 \u2717\nBreak: 1.5s", tick().getTooltip());
    }
}
