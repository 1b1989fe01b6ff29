// Stand-in for the host's start: does what Fabric Loader and the Minecraft client do for this mod and
// no more. It reads fabric.mod.json, calls each client entrypoint, builds a small world, and for each
// thing the player looks at runs one client tick and one HUD frame, printing the crosshair state and
// writing the frame to target/frames/.
package host;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import com.belravel.bdc.core.CrosshairHandler;
import com.belravel.bdc.core.CrosshairState;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class StandInClient {
    /** The GUI's scaled size for a 1280x720 window at GUI scale 3. */
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    private static final int SCALE = 3;
    public static final int BACKDROP = 0xFF6A8FB0;

    /** A hostile mob. */
    static class Zombie extends class_1309 implements class_1569 {
        Zombie() {
            super("Zombie");
        }
    }

    public static void main(String[] args) throws Exception {
        startMod();
        class_310 mc = class_310.method_1551();

        class_1937 world = new class_1937();
        class_2680 stone = new class_2680(new class_2248("minecraft:stone"), 1.5f);
        class_2680 chest = new class_2680(new class_2248("minecraft:chest"), 2.5f);
        chest.menu = new class_3908() {};
        class_2338 stonePos = new class_2338(0, 64, 3);
        class_2338 chestPos = new class_2338(1, 64, 3);
        world.blocks.put(stonePos, stone);
        world.blocks.put(chestPos, chest);

        class_746 player = new class_746("Player");
        player.pos = new class_243(0.5, 64, 0.5);
        player.mainHand = new class_1799(new class_1792("minecraft:iron_pickaxe", 6f, stone.method_26204()));
        player.attributes.put(class_5134.field_23721, 4.0);

        Zombie zombie = new Zombie();
        zombie.pos = new class_243(0.5, 64, 3.5);
        zombie.health = 4f;
        zombie.armor = 2;

        mc.field_1687 = world;
        mc.field_1724 = player;

        show("chest", new class_3965(chestPos));
        show("stone", new class_3965(stonePos));
        show("zombie", new class_3966(zombie));
        show("nothing", new class_239(class_239.class_240.field_1333));
        mc.field_1690.field_1842 = true;
        show("hud-hidden", new class_239(class_239.class_240.field_1333));
    }

    /** Reads fabric.mod.json from the class path and calls each client entrypoint, as Fabric Loader does. */
    public static void startMod() throws Exception {
        try (Reader reader = new InputStreamReader(
                StandInClient.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only the "client" list is read, and each entry must be a plain class name built by
            // its no-argument constructor. Fabric Loader also runs "main" entrypoints before
            // client ones, and it accepts entries written as objects with an adapter and a value.
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString())
                        .getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    /** One client tick, then one frame: the world's backdrop and every HUD layer over it. */
    public static class_332 tickAndRender() {
        class_310 mc = class_310.method_1551();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
        class_332 frame = new class_332(WIDTH, HEIGHT);
        frame.method_25294(0, 0, WIDTH, HEIGHT, BACKDROP);
        // A frame here is only a flat backdrop with the layers in HudElementRegistry drawn over
        // it; the Minecraft client draws the world under the HUD.
        HudElementRegistry.render(frame, new class_9779());
        return frame;
    }

    private static void show(String name, class_239 target) throws Exception {
        class_310.method_1551().field_1765 = target;
        class_332 frame = tickAndRender();
        CrosshairState state = CrosshairHandler.getCurrentState();
        System.out.printf("%s: visible=%s color=%s (%s) priority=%d glow=%s%n", name, state.isVisible(),
                state.getColor(), state.getColor().getLabel(), state.getPriority(),
                state.isGlow() ? String.format("%08X", state.getGlowColor()) : "off");
        System.out.println("  tooltip: " + (state.getTooltip() == null ? "none" : state.getTooltip().replace("\n", " / ")));

        File file = new File("target/frames/" + name + ".png");
        file.getParentFile().mkdirs();
        BufferedImage window = new BufferedImage(WIDTH * SCALE, HEIGHT * SCALE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = window.createGraphics();
        g.drawImage(frame.image, 0, 0, WIDTH * SCALE, HEIGHT * SCALE, null);
        g.dispose();
        ImageIO.write(window, "png", file);
        System.out.println("  frame: " + file.getPath());
        for (class_332.Text text : frame.texts) {
            System.out.printf("    text \"%s\" centred at x=%d y=%d%n", text.text(), text.centerX(), text.y());
        }
    }
}
