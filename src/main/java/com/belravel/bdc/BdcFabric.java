package com.belravel.bdc;

import com.belravel.bdc.core.CrosshairHandler;
import com.belravel.bdc.rendering.CrosshairRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;

/**
 * Fabric mod entrypoint for Better Crosshair Indicator.
 */
public class BdcFabric implements ClientModInitializer {

    /**
     * Fabric calls this once at client start; it logs, registers the per-tick hook, then draws the
     * crosshair in place of the vanilla one.
     */
    @Override
    public void onInitializeClient() {
        BetterCrosshairMod.LOGGER.info("[{}] Initializing {}", BetterCrosshairMod.MOD_ID, BetterCrosshairMod.MOD_NAME);

        // Register crosshair context tick for detection logic.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Runs once at the end of every client tick. The client argument is unused because
            // tick fetches the client itself.
            CrosshairHandler.tick();
        });

        HudElementRegistry.replaceElement(VanillaHudElements.CROSSHAIR, vanilla -> CrosshairRenderer::render);
    }
}
