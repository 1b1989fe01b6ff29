// Stand-in for Fabric API's HudElementRegistry: the HUD layers in order, starting with the vanilla
// crosshair; render(...) is the host's side, which draws every layer each frame.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
    private static final Map<class_2960, HudElement> LAYERS = new LinkedHashMap<>();

    static {
        // The vanilla crosshair: a plain white cross through the centre.
        LAYERS.put(VanillaHudElements.CROSSHAIR, (context, tickCounter) -> {
            int x = context.method_51421() / 2;
            int y = context.method_51443() / 2;
            context.method_25294(x - 4, y, x + 5, y + 1, 0xFFFFFFFF);
            context.method_25294(x, y - 4, x + 1, y + 5, 0xFFFFFFFF);
        });
    }

    public static void replaceElement(class_2960 id, Function<HudElement, HudElement> replacer) {
        LAYERS.put(id, replacer.apply(LAYERS.get(id)));
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        for (HudElement layer : LAYERS.values()) {
            layer.render(context, tickCounter);
        }
    }
}
