// Stand-in for Minecraft's key binding.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * A static map gives each key one binding, rebuilt from the options' list by method_1426; onKey
 * sets held state and counts presses that method_1436 spends singly.
 */
public class class_304 {
    private static final Map<class_3675.class_306, class_304> BY_KEY = new HashMap<>();

    public final String translationKey;
    private final class_3675.class_306 defaultKey;
    private class_3675.class_306 boundKey;
    private boolean pressed;
    private int timesPressed;

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        defaultKey = boundKey = type.key(code);
        BY_KEY.put(boundKey, this);
    }

    // A key going down or up reaches the binding bound to it; each going down queues one press.
    public static void onKey(class_3675.class_306 key, boolean down) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) {
            binding.pressed = down;
            if (down) binding.timesPressed++;
        }
    }

    public boolean method_1434() {
        return pressed;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public String method_1428() {
        return boundKey.translationKey();
    }

    public class_3675.class_306 method_1429() {
        return defaultKey;
    }

    public void method_1422(class_3675.class_306 key) {
        boundKey = key;
    }

    public static void method_1426() {
        BY_KEY.clear();
        for (class_304 binding : class_310.method_1551().field_1690.keyBindings) BY_KEY.put(binding.boundKey, binding);
    }
}
