/*
 * Calls CrosshairHandler.tick directly, with no entrypoint, and checks three things. The first is
 * how the previous and current states move from tick to tick. The second is the three ways the
 * crosshair gets hidden. The third is that a miss resets the state to defaults after a hit.
 * TestWorld.reset runs before each case so that only the one condition under test differs.
 */
package com.belravel.bdc.core;

import static com.belravel.bdc.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import com.belravel.bdc.api.CrosshairColor;

import net.minecraft.class_1792;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CrosshairHandlerTest {

    private static final class_1792 SWORD = new class_1792("minecraft:iron_sword", 1f);

    @Test
    @Order(1)
    void previousStateFollowsTheTicks() {
        // Before the first tick both states hold the defaults.
        assertFalse(CrosshairHandler.hasStateChanged());

        reset(null);
        lookAt(block("minecraft:barrel", 2.5f));
        CrosshairHandler.tick();
        // On the first tick, previous takes the defaults (white) from before the tick, while
        // current becomes the barrel's cyan, so the two differ.
        assertTrue(CrosshairHandler.hasStateChanged());
        assertEquals(CrosshairColor.WHITE, CrosshairHandler.getPreviousState().getColor());

        CrosshairHandler.tick();
        // On the second tick, previous is copied from the cyan current before current is
        // recomputed to the same values, so nothing counts as changed.
        assertFalse(CrosshairHandler.hasStateChanged());
        assertEquals(CrosshairColor.CYAN, CrosshairHandler.getPreviousState().getColor());
        // With a bare hand, the tooltip has no tool summary line. The frame test shows that line
        // appears when a pickaxe is held.
        assertEquals("No Tool\nBreak: 2.5s\nminecraft:barrel", CrosshairHandler.getPreviousState().getTooltip());
    }

    @Test
    void hiddenWithoutPlayerOrWorldOrWithTheHudHidden() {
        reset(null);
        // Each of the three cases starts from a fresh reset and removes one thing: the player,
        // then the world, then the HUD via field_1842.
        MC.field_1724 = null;
        CrosshairHandler.tick();
        assertFalse(CrosshairHandler.getCurrentState().isVisible());

        reset(null);
        MC.field_1687 = null;
        CrosshairHandler.tick();
        assertFalse(CrosshairHandler.getCurrentState().isVisible());

        reset(null);
        MC.field_1690.field_1842 = true;
        CrosshairHandler.tick();
        assertFalse(CrosshairHandler.getCurrentState().isVisible());
    }

    @Test
    void aHitRunsTheModulesAndAMissResetsToDefaults() {
        reset(SWORD);
        lookAt(new Monster("Zombie"));
        CrosshairHandler.tick();
        assertEquals(CrosshairColor.RED, CrosshairHandler.getCurrentState().getColor());
        assertTrue(CrosshairHandler.getCurrentState().isGlow());

        // No lookAt after the reset, so the target is a miss. Every value the zombie tick set must
        // be back to its default.
        reset(SWORD);
        CrosshairHandler.tick();
        CrosshairState state = CrosshairHandler.getCurrentState();
        assertTrue(state.isVisible());
        assertEquals(CrosshairColor.WHITE, state.getColor());
        assertEquals(0, state.getPriority());
        assertFalse(state.isGlow());
        assertNull(state.getTooltip());
    }
}
