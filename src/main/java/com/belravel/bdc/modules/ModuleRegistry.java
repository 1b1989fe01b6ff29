package com.belravel.bdc.modules;

import com.belravel.bdc.BetterCrosshairMod;
import com.belravel.bdc.api.CrosshairContext;
import com.belravel.bdc.core.CrosshairState;
import com.belravel.bdc.modules.block.BlockModule;
import com.belravel.bdc.modules.combat.CombatModule;
import com.belravel.bdc.modules.entity.EntityModule;
import com.belravel.bdc.modules.mining.MiningModule;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry for all crosshair modules.
 * Manages module lifecycle and provides access to enabled modules.
 */
public class ModuleRegistry {

    /**
     * LinkedHashMap keeps registration order, and re-putting an existing ID replaces the module
     * but keeps its original position.
     */
    private static final Map<String, CrosshairModule> modules = new LinkedHashMap<>();
    private static boolean initialized = false;

    /**
     * Initialize the module registry.
     * Registers all built-in modules.
     */
    public static void init() {
        // Repeated calls are no-ops, so built-in modules are never registered twice.
        if (initialized) return;

        // Register all built-in modules
        register(new BlockModule());
        register(new EntityModule());
        register(new CombatModule());
        register(new MiningModule());

        initialized = true;
        BetterCrosshairMod.LOGGER.info("[{}] Registered {} modules", BetterCrosshairMod.MOD_ID, modules.size());
    }

    /**
     * Register a new module.
     * @param module The module to register
     */
    public static void register(CrosshairModule module) {
        // Modules are keyed by getId, so a later module with the same ID replaces the earlier one.
        modules.put(module.getId(), module);
        BetterCrosshairMod.LOGGER.debug("[{}] Registered module: {}", BetterCrosshairMod.MOD_ID, module.getId());
    }

    /**
     * Unregister a module.
     * @param moduleId The module ID to unregister
     */
    public static void unregister(String moduleId) {
        modules.remove(moduleId);
    }

    /**
     * Get a module by ID.
     * @param moduleId The module ID
     * @return The module, or null if not found
     */
    public static CrosshairModule get(String moduleId) {
        return modules.get(moduleId);
    }

    /**
     * Get all registered modules.
     * @return List of all modules
     */
    public static List<CrosshairModule> getAll() {
        // Callers get a copy, so changing the returned list does not change the registry.
        return new ArrayList<>(modules.values());
    }

    /**
     * Get all enabled modules, highest priority first.
     * @return List of enabled modules
     */
    public static List<CrosshairModule> getEnabled() {
        // The sort is stable, so modules with equal priority keep their registration order; the
        // returned list cannot be modified.
        return modules.values().stream()
                .filter(CrosshairModule::isEnabled)
                .sorted(Comparator.comparingInt(CrosshairModule::getPriority).reversed())
                .toList();
    }

    /**
     * Update all enabled modules with the given context and state.
     * @param context The crosshair context
     * @param state The crosshair state to update
     */
    public static void updateAll(CrosshairContext context, CrosshairState state) {
        // Updates run in descending priority, so combat (30) runs before block (10) among the
        // built-ins.
        for (CrosshairModule module : getEnabled()) {
            module.update(context, state);
        }
    }

    /**
     * Enable or disable a module by ID.
     * @param moduleId The module ID
     * @param enabled true to enable
     */
    public static void setEnabled(String moduleId, boolean enabled) {
        CrosshairModule module = modules.get(moduleId);
        // Unknown IDs are ignored without error.
        if (module != null) {
            module.setEnabled(enabled);
        }
    }

    /**
     * Check if a module is enabled.
     * @param moduleId The module ID
     * @return true if enabled
     */
    public static boolean isEnabled(String moduleId) {
        CrosshairModule module = modules.get(moduleId);
        // An unknown ID reports false rather than throwing.
        return module != null && module.isEnabled();
    }
}
