/*
 * Drives the mod through the stub Launcher with typed commands and checks the camera perspective
 * each batch ends on. The tests share one started game and run in a fixed order, so later ones
 * rely on the player that test 1 joins, and test 6 relies on the tick handler's fallback when
 * nothing is saved.
 */
package me.velrato.thirdperson.client;

import static net.minecraft.class_5498.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.Launcher;
import net.minecraft.class_310;
import org.junit.jupiter.api.*;

// The mod starts once; each test leaves toggle mode, first person and no queued press.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ThirdPersonClientTest {
    /**
     * Relative to the working directory, matching the stub loader's config folder, so start can
     * delete it and test 4 can read what save wrote.
     */
    static final Path CONFIG = Path.of("config/thirdpersonview.properties");

    @BeforeAll
    static void start() throws Exception {
        // With no saved file, load leaves holdMode false, as test 1 expects.
        Files.deleteIfExists(CONFIG);
        Launcher.start();
    }

    /**
     * Commands are split on a comma followed by a space, and the result is the perspective after
     * the last one.
     */
    static Object run(String commands) {
        for (String command : commands.split(", ")) Launcher.run(command);
        return class_310.method_1551().field_1690.method_31044();
    }

    @AfterEach
    void clear() {
        while (ThirdPersonClient.getKeybinding().method_1436());
        ThirdPersonConfig.holdMode = false;
    }

    @Test @Order(1)
    void startBindsVAndWaitsForAPlayer() {
        assertEquals("key.keyboard.v", ThirdPersonClient.getKeybinding().method_1428());
        assertFalse(ThirdPersonConfig.holdMode);
        // No player yet, so the tick returns early and the view stays field_26664.
        assertEquals(field_26664, run("press v, tick, release v, tick"));
        run("join");
    }

    @Test @Order(2)
    void toggleModeRestoresTheEarlierView() {
        assertEquals(field_26665, run("f5, f5, press v, release v, tick"));
        assertEquals(field_26666, run("press v, release v, tick"));
        // Both presses are queued before one tick, and the while loop consumes both, switching on
        // and back off within that tick.
        assertEquals(field_26666, run("press v, release v, press v, release v, tick"));
        run("f5");
    }

    @Test @Order(3)
    void holdModeHoldsWhileVIsDown() {
        ThirdPersonConfig.holdMode = true;
        assertEquals(field_26665, run("press v, tick, tick"));
        assertEquals(field_26664, run("release v, tick"));
    }

    @Test @Order(4)
    void configScreenSavesTheMode() throws Exception {
        assertTrue(Launcher.run("config").contains("Perspective Mode: Toggle"));
        // Entry 0 is the mode toggle; set changes only the screen's value until save applies it.
        assertTrue(Launcher.run("set 0 true").contains("Perspective Mode: Hold"));
        run("save");
        assertTrue(Files.readString(CONFIG).contains("holdMode=true"));
        ThirdPersonConfig.holdMode = false;
        ThirdPersonConfig.load();
        assertTrue(ThirdPersonConfig.holdMode);
    }

    @Test @Order(5)
    void reboundKeyReachesTheMod() throws Exception {
        // After rebinding to b, a V press reaches no binding, so the view stays field_26664.
        assertEquals(field_26664, run("config, set 1 b, save, press v, release v, tick"));
        assertEquals(field_26665, run("press b, release b, tick"));
        assertTrue(Files.readString(Path.of("options.txt")).contains("key_key.thirdpersonview.toggle:key.keyboard.b"));
        assertEquals(field_26664, run("config, reset 1, save, press v, release v, tick"));
    }

    // The rule that the tick handler's comments describe
    @Test @Order(6)
    void pressAfterHoldModeRestoredGoesToFirstPerson() {
        // V switches to field_26665; the hold-mode tick sees V up and restores field_26664,
        // leaving toggledOn true with nothing saved, so the next toggle press falls back to
        // field_26664 rather than the field_26666 set by the two F5s.
        run("press v, release v, tick");
        ThirdPersonConfig.holdMode = true;
        assertEquals(field_26664, run("tick"));
        ThirdPersonConfig.holdMode = false;
        assertEquals(field_26664, run("f5, f5, press v, release v, tick"));
    }
}
