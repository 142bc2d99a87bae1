/*
 * Keeps the one setting, holdMode, in a properties file in the loader's config folder: load copies
 * the stored value into the static field and save writes the field back, and both print an
 * IOException to stderr and carry on, so a bad file never stops the client.
 */
package me.velrato.thirdperson.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import net.fabricmc.loader.api.FabricLoader;

public class ThirdPersonConfig {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("thirdpersonview.properties");

    // false is toggle mode, the mode until a saved one is loaded
    public static boolean holdMode = false;

    public static void load() {
        // With no file, holdMode keeps its current value, false on a fresh start.
        if (!Files.exists(FILE)) return;
        Properties props = new Properties();
        try (InputStream in = Files.newInputStream(FILE)) {
            props.load(in);
            // parseBoolean gives false for a missing key or any text but a case-insensitive true,
            // so a damaged entry means toggle mode.
            holdMode = Boolean.parseBoolean(props.getProperty("holdMode"));
        } catch (IOException e) {
            System.err.println("Could not load " + e);
        }
    }

    public static void save() {
        Properties props = new Properties();
        props.setProperty("holdMode", String.valueOf(holdMode));
        try {
            // newOutputStream fails when the parent folder is absent, so the folder is created
            // first.
            Files.createDirectories(FILE.getParent());
            try (OutputStream out = Files.newOutputStream(FILE)) {
                props.store(out, null);
            }
        } catch (IOException e) {
            System.err.println("Could not save " + e);
        }
    }
}
