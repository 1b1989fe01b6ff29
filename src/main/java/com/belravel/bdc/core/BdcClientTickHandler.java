/*
 * Registers CrosshairHandler.tick on the end-of-client-tick event when Fabric runs this client
 * initializer.
 */
package com.belravel.bdc.core;

public class BdcClientTickHandler implements net.fabricmc.api.ClientModInitializer {
    @Override
    public void onInitializeClient() {
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.register(client -> {
            CrosshairHandler.tick();
        });
    }
}
