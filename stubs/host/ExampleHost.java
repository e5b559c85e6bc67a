// Example host: does the part of Fabric Loader, Mod Menu and the game for running the mod outside
// Minecraft. It creates the entrypoints named in fabric.mod.json, initializes the mod, then runs one
// server tick, a few right-clicks on crops and the config screen, and prints what came back.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        // A fresh game folder under target/ each run: the mod writes its defaults there.
        Path configFile = FabricLoader.getInstance().getConfigDir().resolve("yavpm.json");
        Files.deleteIfExists(configFile);

        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        List<ModMenuApi> modMenu = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) modMenu.add((ModMenuApi) create(name));

        System.out.println("== Server tick: two players on a ladder ==");
        class_3218 world = new class_3218();
        class_3222 up = climber(0.1, 0.5), down = climber(-0.1, -1.0);
        world.method_18456().addAll(List.of(up, down));
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        System.out.printf("up:   vy 0.1 -> %.2f, field_6037 %b%n", up.method_18798().field_1351, up.field_6037);
        System.out.printf("down: vy -0.1 -> %.2f, field_6037 %b%n", down.method_18798().field_1351, down.field_6037);

        System.out.println("== Right-clicks on crops ==");
        class_3222 farmer = new class_3222();
        class_2302 carrots = (class_2302) class_2246.field_10609;
        class_2680[] crops = {
                ((class_2302) class_2246.field_10293).method_9828(7),
                carrots.method_9828(2),
                class_2246.field_9974.method_9564().method_11657(class_2421.field_11306, 3)};
        for (int i = 0; i < crops.length; i++) {
            class_2338 pos = new class_2338(i, 64, 0);
            world.method_8501(pos, crops[i]);
            class_1269 result = UseBlockCallback.EVENT.invoker().interact(farmer, world, class_1268.field_5808, new class_3965(pos));
            System.out.println(crops[i] + ": " + result + ", now " + world.method_8320(pos));
        }
        System.out.println("drops: " + world.drops);
        System.out.println("sounds: " + world.sounds);
        System.out.println("particles: " + world.particles);

        System.out.println("== Config screen ==");
        class_310 client = class_310.method_1551();
        client.method_1507(modMenu.get(0).getModConfigScreenFactory().create(null));
        save(client, "target/config-screen.png");
        click(client, "Crops");
        save(client, "target/config-screen-crops.png");
        click(client, "Wheat");
        click(client, "Done");
        System.out.println("screen after Done: " + client.field_1755);
        System.out.println(configFile + ":\n" + Files.readString(configFile));
    }

    private static Object create(JsonElement className) throws Exception {
        // Only plain class-name entries with a no-argument constructor can be created here. Fabric
        // Loader also accepts object entries that name an adapter, and its default adapter
        // resolves class::member references; getAsString or Class.forName would reject both.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static class_3222 climber(double vy, double lookY) {
        class_3222 player = new class_3222();
        player.climbing = true;
        player.method_18800(0, vy, 0);
        player.lookVector = new class_243(0, lookY, Math.sqrt(1 - lookY * lookY));
        return player;
    }

    /** Clicks the middle of the first widget whose message starts with the label. */
    public static void click(class_310 client, String label) {
        for (class_364 child : client.field_1755.method_25396()) {
            if (child instanceof class_339 widget && widget.method_25369().getString().startsWith(label)) {
                client.field_1755.method_25402(widget.method_46426() + widget.field_22758 / 2.0,
                        widget.method_46427() + widget.field_22759 / 2.0, 0);
                System.out.println("clicked " + label);
                return;
            }
        }
        throw new IllegalStateException("no widget " + label);
    }

    private static void save(class_310 client, String file) throws Exception {
        class_332 context = new class_332(854, 480);
        context.method_25294(0, 0, 854, 480, 0xFF303040); // what the game shows behind the screen
        client.field_1755.method_25394(context, -1, -1, 0);
        ImageIO.write(context.image, "png", new File(file));
        System.out.println("saved " + file);
    }
}
