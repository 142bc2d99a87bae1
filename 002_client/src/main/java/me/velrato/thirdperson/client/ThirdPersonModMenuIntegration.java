package me.velrato.thirdperson.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ThirdPersonModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each time the screen opens, the toggle is rebuilt from the current holdMode.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Third Person View Config"))
                .setSavingRunnable(ThirdPersonConfig::save);

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder eb = builder.entryBuilder();

            general.addEntry(eb.startBooleanToggle(
                    class_2561.method_43470("Hold Mode (off = Toggle Mode)"), ThirdPersonConfig.holdMode)
                .setSaveConsumer(v -> ThirdPersonConfig.holdMode = v)
                .setTooltip(class_2561.method_43470("On: hold key for 3rd person, release to snap back. Off: press to toggle on/off."))
                .build()
            );

            return builder.build();
        };
    }
}
