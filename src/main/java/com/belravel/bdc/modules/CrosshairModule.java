package com.belravel.bdc.modules;

import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.core.CrosshairState;

/**
 * Interface for all crosshair modules.
 * Each module provides specific functionality for different game elements.
 */
public interface CrosshairModule {

    /**
     * Get the unique identifier for this module.
     * @return Module ID (e.g., "block", "entity", "mining")
     */
    String getId();

    /**
     * Get the human-readable name of this module.
     * @return Module name
     */
    String getName();

    /**
     * Get description of what this module does.
     * @return Description string
     */
    String getDescription();

    /**
     * Get the priority of this module (higher = more important).
     * @return Priority value
     */
    int getPriority();

    /**
     * Check if this module is currently enabled.
     * @return true if enabled
     */
    boolean isEnabled();

    /**
     * Enable or disable this module.
     * @param enabled true to enable
     */
    void setEnabled(boolean enabled);

    /**
     * Update the crosshair state based on context.
     * @param context The crosshair context (what player is looking at)
     * @param state The current crosshair state to update
     */
    void update(CrosshairContext context, CrosshairState state);
}
