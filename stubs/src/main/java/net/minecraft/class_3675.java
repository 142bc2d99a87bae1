// Stand-in for Minecraft's input utilities: keyboard keys and their translation keys.
package net.minecraft;

public class class_3675 {

    public enum class_307 {
        field_1668;

        // GLFW codes of A-Z and 0-9 are their ASCII codes; the key is named by the lower-case character.
        public class_306 key(int glfwCode) {
            return new class_306("key.keyboard." + Character.toLowerCase((char) glfwCode));
        }
    }

    public record class_306(String translationKey) {
        @Override
        public String toString() {
            return translationKey;
        }
    }

    public static class_306 method_15981(String translationKey) {
        return new class_306(translationKey);
    }
}
