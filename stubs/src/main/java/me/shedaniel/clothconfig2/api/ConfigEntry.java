// Stand-in for a Cloth Config entry and its field builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.class_2561;

public class ConfigEntry<T> {
    public final class_2561 label;
    public class_2561 tooltip;
    private T value;
    private T defaultValue;
    private Function<T, class_2561> valueText = v -> class_2561.method_43470(v.toString());
    private final Function<String, T> parser;
    private Consumer<T> saveConsumer = v -> {};

    ConfigEntry(class_2561 label, T value, Function<String, T> parser) {
        this.label = label;
        this.value = value;
        this.parser = parser;
    }

    public ConfigEntry<T> setYesNoTextSupplier(Function<T, class_2561> valueText) {
        this.valueText = valueText;
        return this;
    }

    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> setKeySaveConsumer(Consumer<T> saveConsumer) {
        return setSaveConsumer(saveConsumer);
    }

    public ConfigEntry<T> setTooltip(class_2561 tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * The builder is the entry itself here, so build returns this; Cloth Config's field builders
     * build a separate list entry.
     */
    public ConfigEntry<T> build() {
        return this;
    }

    public class_2561 valueText() {
        return valueText.apply(value);
    }

    public void set(String text) {
        value = parser.apply(text);
    }

    public boolean reset() {
        if (defaultValue == null) return false;
        value = defaultValue;
        return true;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
