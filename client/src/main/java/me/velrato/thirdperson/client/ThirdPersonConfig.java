package me.velrato.thirdperson.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import net.fabricmc.loader.api.FabricLoader;

public class ThirdPersonConfig {

    // false is toggle mode, the mode until a saved one is loaded
    public static boolean holdMode = false;

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("thirdpersonview.properties");
        if (!Files.exists(file)) return;
        Properties props = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            props.load(in);
            holdMode = Boolean.parseBoolean(props.getProperty("holdMode"));
        } catch (IOException e) {
            System.err.println("Could not load " + e);
        }
    }

    public static void save() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("thirdpersonview.properties");
        Properties props = new Properties();
        props.setProperty("holdMode", String.valueOf(holdMode));
        try {
            Files.createDirectories(file.getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                props.store(out, null);
            }
        } catch (IOException e) {
            System.err.println("Could not save " + e);
        }
    }
}
