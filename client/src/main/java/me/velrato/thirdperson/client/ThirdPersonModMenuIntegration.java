/*
 * Supplies Mod Menu's config screen factory, and each call builds a fresh Cloth Config screen with
 * one category. That category holds a Hold/Toggle switch bound to ThirdPersonConfig.holdMode and a
 * key field bound to the key registered by ThirdPersonClient. Save consumers write the values
 * back, and ThirdPersonConfig.save runs as the saving runnable. It depends on onInitializeClient
 * having run first, because getKeybinding returns the stored static.
 */
package me.velrato.thirdperson.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class ThirdPersonModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Third Person View Config"))
                .setSavingRunnable(ThirdPersonConfig::save);

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder eb = builder.entryBuilder();

            general.addEntry(eb.startBooleanToggle(
                class_2561.method_43470("Perspective Mode"),
                ThirdPersonConfig.holdMode)
                .setYesNoTextSupplier(v -> v ? class_2561.method_43470("Hold") : class_2561.method_43470("Toggle"))
                .setSaveConsumer(v -> ThirdPersonConfig.holdMode = v)
                .setTooltip(class_2561.method_43470("Hold: hold the key to view third person, release to snap back. Toggle: press the key to switch on/off."))
                .build());

            class_304 keyBinding = ThirdPersonClient.getKeybinding();
            general.addEntry(eb.startKeyCodeField(
                class_2561.method_43470("Toggle Keybind"),
                class_3675.method_15981(keyBinding.method_1428()))
                .setDefaultValue(keyBinding.method_1429())
                .setKeySaveConsumer(key -> {
                    // The key change does not go through ThirdPersonConfig: it is written to the
                    // binding, then passed through class_304.method_1426 and
                    // field_1690.method_1640 rather than the saving runnable.
                    keyBinding.method_1422(key);
                    class_304.method_1426();
                    class_310.method_1551().field_1690.method_1640();
                })
                .build());

            return builder.build();
        };
    }
}
