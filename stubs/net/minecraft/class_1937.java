// Stand-in for Minecraft's class_1937 (World): the block states that were put, air elsewhere, and the light.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public int light = 15;

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public int method_22335(class_2338 pos, int ambientDarkness) {
        return light;
    }
}
