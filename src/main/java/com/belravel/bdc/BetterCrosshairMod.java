/*
 * Holds the mod id, the display name and a logger named by MOD_NAME; initialize only writes one
 * log line with both.
 */
package com.belravel.bdc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BetterCrosshairMod {

    public static final String MOD_ID = "bettercrosshair";
    public static final String MOD_NAME = "Better Crosshair Indicator";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    public void initialize() {
        LOGGER.info("[{}] Initializing {}", MOD_ID, MOD_NAME);
    }
}
