/*
 * Opens the config screen from ModMenuCompat's factory with no parent, on a freshly loaded config
 * in a temporary game folder. It clicks through the screen and checks the labels, the saved file
 * and ConfigManager. toggles reads the CustomCyclingButton labels in child order; widget needs an
 * exact label and throws when none matches, unlike click, which matches a prefix.
 */
package com.jalletec.intergration;

import static host.ExampleHost.click;
import static org.junit.jupiter.api.Assertions.*;

import com.jalletec.config.ConfigManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class YAVPMConfigTabsScreenTest {
    @TempDir
    Path gameDir;
    private final class_310 client = class_310.method_1551();

    @BeforeEach
    void open() {
        FabricLoader.getInstance().gameDir = gameDir;
        ConfigManager.load();
        client.method_1507(new ModMenuCompat().getModConfigScreenFactory().create(null));
    }

    private List<String> toggles() {
        return client.field_1755.method_25396().stream().filter(c -> c instanceof CustomCyclingButton)
                .map(c -> ((class_339) c).method_25369().getString()).toList();
    }

    private class_339 widget(String message) {
        return (class_339) client.field_1755.method_25396().stream()
                .filter(c -> ((class_339) c).method_25369().getString().equals(message)).findFirst().orElseThrow();
    }

    @Test
    void turningWheatOffOnTheCropsTabAndDoneSavesTheFile() throws Exception {
        ConfigManager.get().rightClickPlant = false;
        // open built the screen before rightClickPlant changed. After the same screen is set
        // again, the toggles show Auto Replant: OFF from the changed config.
        client.method_1507(client.field_1755);
        assertEquals(List.of("Right-Click Harvest: ON", "Harvest Particles: ON", "Auto Replant: OFF", "Harvest Sound: ON",
                "Sneak Bypass (Harvest): ON"), toggles());
        assertFalse(widget("◀ Prev Page").field_22763);
        assertFalse(widget("Next Page ▶").field_22763);
        class_332 context = new class_332(854, 480);
        client.field_1755.method_25394(context, -1, -1, 0);
        boolean titleDrawn = false;
        // The mouse at (-1, -1) hovers nothing. Any white pixel in the strip from x 380 to 474 and
        // y 4 to 13 of the 854 by 480 frame counts as the title.
        for (int x = 380; x < 475; x++) for (int y = 4; y < 14; y++) titleDrawn |= context.image.getRGB(x, y) == 0xFFFFFFFF;
        assertTrue(titleDrawn);

        click(client, "Crops");
        assertEquals(List.of("Wheat: ON", "Carrots: ON", "Potatoes: ON", "Nether Wart: ON", "Beetroot: ON"), toggles());
        click(client, "Wheat");
        assertEquals("Wheat: OFF", toggles().get(0));
        click(client, "Done");

        // Done closes to the null parent and writes both changes: Wheat, changed on screen, and
        // rightClickPlant, changed on ConfigManager.
        assertNull(client.field_1755);
        String saved = Files.readString(gameDir.resolve("config/yavpm.json"));
        assertTrue(saved.contains("\"rightClickHarvestWheat\": false"), saved);
        assertTrue(saved.contains("\"rightClickPlant\": false"), saved);
    }

    @Test
    void cancelDropsChangesResetGivesDefaultsAndEscapeSaves() throws Exception {
        click(client, "Auto Replant");
        click(client, "Cancel");
        assertNull(client.field_1755);
        // Cancel leaves ConfigManager's rightClickPlant at its default, even though Auto Replant
        // was clicked.
        assertTrue(ConfigManager.get().rightClickPlant);

        open();
        click(client, "Auto Replant");
        class_437 before = client.field_1755;
        click(client, "Reset to Defaults");
        // Reset to Defaults puts up a new screen with every toggle back at ON, and ConfigManager's
        // config is reset too.
        assertNotSame(before, client.field_1755);
        assertTrue(ConfigManager.get().rightClickPlant);
        assertTrue(toggles().stream().allMatch(t -> t.endsWith(": ON")));

        click(client, "Harvest Sound");
        // method_25419 closes the screen without Done and still saves the Harvest Sound change.
        client.field_1755.method_25419();
        assertNull(client.field_1755);
        assertTrue(Files.readString(gameDir.resolve("config/yavpm.json")).contains("\"rightClickHarvestSound\": false"));
    }

    @Test
    void theActiveTabIsMarkedAndKeptWithOneSetOfWidgetsAfterAResize() {
        int widgets = client.field_1755.method_25396().size();
        click(client, "Crops");
        // The resize must rebuild widgets rather than add more, so the child count matches the one
        // read before and Crops stays the active tab.
        client.field_1755.method_25410(client, 640, 360);
        assertEquals(widgets, client.field_1755.method_25396().size());
        assertTrue(((CustomTabButton) widget("Crops")).isActiveTab());
        assertFalse(((CustomTabButton) widget("General")).isActiveTab());
    }
}
