/*
 * Drives the mod the way the host does. startMod runs once and calls the client entrypoints. Each
 * test then resets the shared static world in TestWorld and points the player at a chest. After
 * that it either fires one END_CLIENT_TICK through tick() or ticks and draws a whole frame with
 * StandInClient.tickAndRender. The assertions read CrosshairHandler's current state, the frame's
 * pixels and the texts recorded on the class_332.
 */
package com.belravel.bdc;

import static com.belravel.bdc.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.belravel.bdc.api.CrosshairColor;
import com.belravel.bdc.core.CrosshairHandler;

import host.StandInClient;
import net.minecraft.class_1792;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_3908;

/** The mod as Fabric starts it: the entrypoint in fabric.mod.json, client ticks, HUD frames. */
class BdcFabricTest {

    @BeforeAll
    static void start() throws Exception {
        // @BeforeAll, so the entrypoints run once for every test in this class.
        StandInClient.startMod();
    }

    private static void lookAtChest() {
        class_2680 chest = block("minecraft:chest", 2.5f);
        // Gives the chest a non-null menu, one of the inputs the block kinds are read from.
        chest.menu = new class_3908() {};
        lookAt(chest);
    }

    @Test
    void clientTickChangesTheCrosshair() {
        reset(null);
        lookAtChest();
        // Moving the look target alone leaves the state as it was; only the tick on the next line
        // recomputes it.
        assertEquals(CrosshairColor.WHITE, CrosshairHandler.getCurrentState().getColor());

        assertEquals(CrosshairColor.CYAN, tick().getColor());
        assertEquals(15, CrosshairHandler.getCurrentState().getPriority());
    }

    @Test
    void frameDrawsTheCrosshairInTheStateColorAndTheTooltip() {
        reset(new class_1792("minecraft:iron_pickaxe", 6f));
        lookAtChest();
        class_332 frame = StandInClient.tickAndRender();
        // 427 / 2 truncates to 213 and 240 / 2 is 120, and the arms are expected around that
        // point.
        int cx = StandInClient.WIDTH / 2;
        int cy = StandInClient.HEIGHT / 2;

        // The classic style: four cyan arms around an empty gap; the vanilla cross is gone.
        for (int[] arm : new int[][] {{cx + 5, cy}, {cx - 5, cy}, {cx, cy + 5}, {cx, cy - 5}}) {
            assertEquals(CrosshairColor.CYAN.getArgb(), frame.image.getRGB(arm[0], arm[1]));
        }
        assertEquals(StandInClient.BACKDROP, frame.image.getRGB(cx, cy));
        // The four tooltip lines are centred on cx and start 16 pixels below the centre, 10 apart,
        // so at y = 136, 146, 156 and 166. The pickaxe is made without a block it counts as
        // correct for, so the chest breaks at speed 1: 2.5 hardness / 1 gives 2.5s, and the mark
        // is ✗.
        assertEquals(List.of(new class_332.Text("Pickaxe Lv.2 \u2717", cx, cy + 16, 0xFFFFFFFF),
                new class_332.Text("Break: 2.5s", cx, cy + 26, 0xFFFFFFFF),
                new class_332.Text("minecraft:chest", cx, cy + 36, 0xFFFFFFFF),
                new class_332.Text("Pickaxe (Lv.2) | 2.5s", cx, cy + 46, 0xFFFFFFFF)), frame.texts);
    }

    @Test
    void nothingIsDrawnWithTheHudHidden() {
        reset(null);
        lookAtChest();
        // Set after reset and before the tick; this alone must make the tick hide the crosshair.
        MC.field_1690.field_1842 = true;
        class_332 frame = StandInClient.tickAndRender();

        assertFalse(CrosshairHandler.getCurrentState().isVisible());
        assertTrue(frame.texts.isEmpty());
        // Every pixel of the frame is checked, so no HUD layer may draw anything, not just the
        // crosshair layer.
        for (int x = 0; x < StandInClient.WIDTH; x++) {
            for (int y = 0; y < StandInClient.HEIGHT; y++) {
                assertEquals(StandInClient.BACKDROP, frame.image.getRGB(x, y));
            }
        }
    }
}
