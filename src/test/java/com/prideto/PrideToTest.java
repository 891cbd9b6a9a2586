/*
 * Runs the mod against the imitation game and compares what the draw context prints to System.out.
 * One test starts the whole mod through Main. The other tests call the screen mixin's fill-level
 * render directly, or the HUD overlay directly. The render is expected to store a ten-square bar
 * with a percentage, plus item totals per name, in MemoryManager under the last interacted
 * position. The HUD is expected to read them back for the targeted block. MemoryManager is static
 * and outlives each test, so each test uses its own block positions.
 */
package com.prideto;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prideto.client.HudOverlay;
import com.prideto.client.MemoryManager;
import com.prideto.mixin.PrideToMixin;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PrideToTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test starts with an empty
     * buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    private final class_310 client = class_310.method_1551();

    @Before
    public void capture() {
        System.setOut(new PrintStream(out, true, UTF_8));
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
    }

    @After
    public void release() {
        System.setOut(console);
    }

    @Test
    public void startRunsTheModAsTheGameDoes() throws Exception {
        // Three filled slots of 27 give 11% and one square. The two Stone stacks merge into x74,
        // which is listed before Dirt.
        Main.main(new String[] {"Stone:64", "Dirt:10", "Stone:10"});
        assertEquals("Chest Fill Level Mod Initialized\n(411, 163) 404040 ■□□□□□□□□□ (11%)\n"
                + "(437, 235) FFFFFF shadow ■□□□□□□□□□ (11%)\n(437, 247) AAAAAA shadow Stone x74\n"
                + "(437, 257) AAAAAA shadow Dirt x10\n", out.toString(UTF_8));
        // Checks that the mixin config's package joined with its first client entry names
        // PrideToMixin.
        JsonObject mixins = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/prideto.mixins.json"))).getAsJsonObject();
        assertEquals(PrideToMixin.class.getName(), mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
    }

    private String render(int chestSlots, class_2338 pos) {
        class_1703 handler = new class_1703();
        class_1263 chest = new class_1263() {};
        for (int i = 0; i < chestSlots; i++) {
            // Slots 0 to 12 alternate between Stone and Dirt, giving 7 Stone and 6 Dirt; every
            // later chest slot is empty.
            handler.field_7761.add(new class_1735(chest, i < 13 ? new class_1799(i % 2 == 0 ? "Stone" : "Dirt", 1) : null));
        }
        // The 36 player slots hold Apples, which the expected output leaves out of both the
        // percentage and the item list.
        for (int i = 0; i < 36; i++) {
            handler.field_7761.add(new class_1735(client.field_1724.method_31548(), new class_1799("Apple", 1)));
        }
        MemoryManager.lastInteractedPos = pos;
        new PrideToMixin(handler, client.field_1724.method_31548(), () -> "Chest") {}.renderFillLevel(new class_332(), 0, 0, 0, null);
        return out.toString(UTF_8);
    }

    @Test
    public void screenDrawsAndStoresTheFillOfTheChestSlots() {
        class_2338 pos = new class_2338(1, 0, 0);
        // 13 of 27 slots is 48%, drawn as five squares.
        assertEquals("(411, 163) 404040 ■■■■■□□□□□ (48%)\n", render(27, pos));
        assertEquals("■■■■■□□□□□ (48%)", MemoryManager.getFillLevel(pos));
        assertEquals(List.of("Stone x7", "Dirt x6"), MemoryManager.getItemList(pos));
    }

    @Test
    public void screenStoresNothingWithoutAPositionOrChestSlots() {
        render(27, null);
        assertNull(MemoryManager.getFillLevel(null));
        class_2338 pos = new class_2338(2, 0, 0);
        // The null-position render above still drew a bar, so the buffer is cleared before the
        // zero-slot check.
        out.reset();
        assertEquals("", render(0, pos));
        assertNull(MemoryManager.getFillLevel(pos));
        assertNull(MemoryManager.getItemList(pos));
    }

    private String hud(boolean sneaking, class_239 target) {
        client.field_1724.sneaking = sneaking;
        client.field_1765 = target;
        new HudOverlay().onHudRender(new class_332(), null);
        return out.toString(UTF_8);
    }

    @Test
    public void hudShowsTheLevelAndTenItemsWhileSneaking() {
        class_2338 pos = new class_2338(3, 0, 0);
        List<String> items = new ArrayList<>();
        StringBuilder expected = new StringBuilder("(437, 235) FFFFFF shadow level\n");
        for (int i = 0; i < 15; i++) {
            items.add("Item " + i);
            // Only items 0 to 9 get a line, 10 px apart from y 247; line eleven, at 347, is an
            // ellipsis.
            expected.append(i < 10 ? "(437, " + (247 + 10 * i) + ") AAAAAA shadow Item " + i + "\n" : "");
        }
        MemoryManager.setFillLevel(pos, "level");
        MemoryManager.setItemList(pos, items);
        assertEquals(expected + "(437, 347) AAAAAA shadow ...\n", hud(true, new class_3965(pos)));
    }

    @Test
    public void hudDrawsNothingUnlessSneakingAtABlockWithALevel() {
        class_2338 pos = new class_2338(4, 0, 0);
        class_2338 itemsOnly = new class_2338(5, 0, 0);
        MemoryManager.setFillLevel(pos, "level");
        MemoryManager.setItemList(itemsOnly, List.of("Stone x1"));
        hud(false, new class_3965(pos));
        hud(true, new class_239());
        // The buffer holds the output of all three calls, so this proves none drew: not sneaking,
        // a miss, or a block that has items but no level.
        assertEquals("", hud(true, new class_3965(itemsOnly)));
    }
}
