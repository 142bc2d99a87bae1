package me.velrato.thirdperson.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5498;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ThirdPersonClient implements ClientModInitializer {

    private static final class_304.class_11900 CATEGORY =
        class_304.class_11900.method_74698(class_2960.method_60655("thirdpersonview", "main"));

    private static class_304 thirdPersonKey;

    /**
     * A null value means no perspective is saved. In hold mode it also marks that the key is
     * currently applied.
     */
    private static class_5498 savedPerspective = null;
    private static boolean toggledOn = false;

    @Override
    public void onInitializeClient() {
        ThirdPersonConfig.load();

        thirdPersonKey = KeyBindingHelper.registerKeyBinding(
            new class_304("key.thirdpersonview.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_V, CATEGORY)
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skip ticks while field_1724 is null and leave the saved state as it is.
            if (client.field_1724 == null) return;

            if (ThirdPersonConfig.holdMode) {
                boolean held = thirdPersonKey.method_1434();
                // Save only on the first held tick, so later ticks don't overwrite the saved value
                // with field_26665.
                if (held && savedPerspective == null) {
                    savedPerspective = client.field_1690.method_31044();
                    client.field_1690.method_31043(class_5498.field_26665);
                } else if (!held && savedPerspective != null) {
                    client.field_1690.method_31043(savedPerspective);
                    savedPerspective = null;
                }
            } else {
                // Every queued press is handled here, so two presses in one tick switch on and
                // then straight back off.
                while (thirdPersonKey.method_1436()) {
                    if (!toggledOn) {
                        savedPerspective = client.field_1690.method_31044();
                        client.field_1690.method_31043(class_5498.field_26665);
                        toggledOn = true;
                    } else {
                        // Use field_26664 when nothing is saved. This happens when hold mode
                        // restored and cleared the value while toggledOn was still true.
                        client.field_1690.method_31043(savedPerspective != null ? savedPerspective : class_5498.field_26664);
                        savedPerspective = null;
                        toggledOn = false;
                    }
                }
            }
        });
    }
}
