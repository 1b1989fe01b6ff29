// Stand-in for Minecraft's class_1792 (Item): its id, and as a tool, its speed and the blocks it mines.
package net.minecraft;

import java.util.Set;

public class class_1792 {
    private final String id;
    final float miningSpeed;
    final Set<class_2248> mineable;

    public class_1792(String id, float miningSpeed, class_2248... mineable) {
        this.id = id;
        this.miningSpeed = miningSpeed;
        this.mineable = Set.of(mineable);
    }

    @Override
    public String toString() {
        return id;
    }
}
