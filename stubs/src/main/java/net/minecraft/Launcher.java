// Stand-in for the game with Fabric Loader and Mod Menu, driven by typed commands.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class Launcher {
    private static final List<ModMenuApi> modMenuEntrypoints = new ArrayList<>();
    private static ConfigBuilder.Screen screen;

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(run(in.nextLine()));
    }

    // Calls each client entrypoint and keeps each modmenu entrypoint.
    public static void start() throws Exception {
        // Unlike Fabric Loader, this reads every fabric.mod.json on the class path, accepts
        // entrypoints only as plain class names and runs client ones as soon as each is found.
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(url.openStream()))
                .getAsJsonObject().getAsJsonObject("entrypoints");
            for (String kind : new String[] {"client", "modmenu"}) {
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object mod = Class.forName(name.getAsString()).getConstructor().newInstance();
                    if (kind.equals("client")) ((ClientModInitializer) mod).onInitializeClient();
                    else modMenuEntrypoints.add((ModMenuApi) mod);
                }
            }
        }
    }

    // Runs one command and returns what it did.
    public static String run(String line) {
        String[] words = line.trim().split("\\s+");
        class_310 client = class_310.method_1551();
        class_315 options = client.field_1690;
        boolean press = words[0].equals("press");
        try {
            switch (words[0]) {
                case "join":
                    client.field_1724 = new class_746();
                    return "joined";
                case "f5":
                    options.method_31043(options.method_31044().next());
                    return "perspective: " + options.method_31044();
                case "press", "release":
                    class_304.onKey(class_3675.method_15981("key.keyboard." + words[1]), press);
                    return words[1] + (press ? " down" : " up");
                case "tick":
                    // A tick here only calls the end-of-tick listeners; the game's own tick work
                    // is absent, and the perspective key acts only through the f5 command.
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                    return "perspective: " + options.method_31044();
                case "config":
                    // Always opens the first Mod Menu entrypoint's screen, with an empty screen as
                    // its parent.
                    screen = (ConfigBuilder.Screen) modMenuEntrypoints.get(0).getModConfigScreenFactory()
                        .create(new class_437());
                    String out = screen.title.toString();
                    for (ConfigCategory category : screen.categories) {
                        out += "\n " + category.name;
                        for (ConfigEntry<?> entry : category.entries) out += "\n  " + describe(entry);
                    }
                    return out;
                case "set", "reset":
                    ConfigEntry<?> entry = screen.entries().get(Integer.parseInt(words[1]));
                    if (words[0].equals("set")) entry.set(words[2]);
                    else if (!entry.reset()) return "entry " + words[1] + " has no default";
                    return describe(entry);
                case "save":
                    screen.save();
                    return "saved";
                default:
                    return "unknown command: " + line;
            }
        } catch (RuntimeException e) {
            return "cannot do '" + line + "': " + e;
        }
    }

    private static String describe(ConfigEntry<?> entry) {
        return screen.entries().indexOf(entry) + " " + entry.label + ": " + entry.valueText()
            + (entry.tooltip == null ? "" : " (" + entry.tooltip + ")");
    }
}
