// Stand-in for Cloth Config's entry builder: a toggle and a key field.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;
import net.minecraft.class_3675;

public class ConfigEntryBuilder {

    public ConfigEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new ConfigEntry<>(label, value, text -> {
            if (!text.matches("true|false")) throw new IllegalArgumentException(text);
            return Boolean.valueOf(text);
        });
    }

    /**
     * Takes a key name typed as text, unlike Cloth Config's key field, which captures a key press.
     */
    public ConfigEntry<class_3675.class_306> startKeyCodeField(class_2561 label, class_3675.class_306 value) {
        return new ConfigEntry<>(label, value, name -> class_3675.method_15981("key.keyboard." + name));
    }
}
