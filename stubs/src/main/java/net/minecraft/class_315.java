// Stand-in for Minecraft's game options.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class class_315 {
    public final List<class_304> keyBindings = new ArrayList<>();
    private class_5498 perspective = class_5498.field_26664;

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        this.perspective = perspective;
    }

    // Writes options.txt in the game directory.
    public void method_1640() {
        try {
            // Writes only the key bindings, unlike Minecraft's options save, which also writes
            // every other game setting.
            Files.write(Path.of("options.txt"),
                keyBindings.stream().map(b -> "key_" + b.translationKey + ":" + b.method_1428()).toList());
        } catch (IOException e) {
            System.err.println("Failed to save options: " + e);
        }
    }
}
