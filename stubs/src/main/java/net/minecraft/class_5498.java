// Stand-in for Minecraft's perspective: first person, third person from behind, from the front.
package net.minecraft;

public enum class_5498 {
    field_26664,
    field_26665,
    field_26666;

    // What the game's perspective key (F5) switches to.
    public class_5498 next() {
        return values()[(ordinal() + 1) % 3];
    }
}
