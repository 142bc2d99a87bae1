// Stand-in for Cloth Config's builder and its screen.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private class_2561 title;
    private Runnable savingRunnable = () -> {};

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    // There is no screen drawn here to go back to.
    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.toString(), key -> new ConfigCategory(name));
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    /**
     * Unlike Cloth Config, no GUI is built: the screen only holds the title and a copy of the
     * categories, and saves when the launcher's save command calls it.
     */
    public Screen build() {
        return new Screen();
    }

    public class Screen extends class_437 {
        public final class_2561 title = ConfigBuilder.this.title;
        public final List<ConfigCategory> categories = List.copyOf(ConfigBuilder.this.categories.values());

        public List<ConfigEntry<?>> entries() {
            return categories.stream().<ConfigEntry<?>>flatMap(c -> c.entries.stream()).toList();
        }

        public void save() {
            entries().forEach(ConfigEntry::save);
            savingRunnable.run();
        }
    }
}
