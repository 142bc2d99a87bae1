/*
 * Registers a key binding (default V) and, at the end of every client tick, switches the
 * perspective option to class_5498.field_26665 and back. Whether it switches while the key is held
 * or on alternate presses depends on ThirdPersonConfig.holdMode. savedPerspective and toggledOn
 * carry state across ticks: the perspective in effect before the switch is saved so it can be
 * restored afterwards. ThirdPersonConfig.load runs before the handler is registered, so the first
 * tick already sees the loaded mode.
 */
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
     * Non-null only while switched away from the saved perspective; in hold mode this null check
     * alone decides whether a switch is pending, so each hold saves once and restores once.
     */
    private static class_5498 savedPerspective = null;
    // For Toggle mode: tracks whether we're currently in third person
    private static boolean toggledOn = false;

    @Override
    public void onInitializeClient() {
        ThirdPersonConfig.load();

        thirdPersonKey = KeyBindingHelper.registerKeyBinding(
            new class_304("key.thirdpersonview.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_V, CATEGORY)
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Nothing is read or changed while field_1724 is null.
            if (client.field_1724 == null) return;

            if (ThirdPersonConfig.holdMode) {
                // Hold mode: third person is ON while the key is held, OFF on release
                boolean held = thirdPersonKey.method_1434();
                if (held && savedPerspective == null) {
                    savedPerspective = client.field_1690.method_31044();
                    client.field_1690.method_31043(class_5498.field_26665);
                } else if (!held && savedPerspective != null) {
                    client.field_1690.method_31043(savedPerspective);
                    savedPerspective = null;
                }
            } else {
                // Toggle mode: press to switch to third person, press again to restore
                while (thirdPersonKey.method_1436()) {
                    if (!toggledOn) {
                        savedPerspective = client.field_1690.method_31044();
                        client.field_1690.method_31043(class_5498.field_26665);
                        toggledOn = true;
                    } else {
                        // Falls back to field_26664 when nothing was saved.
                        class_5498 restore = (savedPerspective != null) ? savedPerspective
                                                                        : class_5498.field_26664;
                        client.field_1690.method_31043(restore);
                        savedPerspective = null;
                        toggledOn = false;
                    }
                }
            }
        });
    }

    public static class_304 getKeybinding() {
        return thirdPersonKey;
    }
}
