/*
 * Draws on the HUD the fill text and item lines that MemoryManager holds for the block position of
 * the client's current hit result, and only reads the maps that the screen mixin fills. Nothing
 * appears until that exact position has a stored fill level.
 */
package com.prideto.client;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_9779;

public class HudOverlay implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;

        // Only show while the player is sneaking
        if (!client.field_1724.method_5715()) return;

        class_239 hit = client.field_1765;
        // The type check guards the cast below, so any other hit kind, or no hit, draws nothing.
        if (hit != null && hit.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hit;
            class_2338 pos = blockHit.method_17777();

            // Get data from memory
            String level = MemoryManager.getFillLevel(pos);
            List<String> items = MemoryManager.getItemList(pos);

            if (level != null) {
                int width = client.method_22683().method_4486();
                int height = client.method_22683().method_4502();

                // Position: just right of the screen center
                int x = (width / 2) + 10;
                // For example, a width of 480 and a height of 270 put the text at (250, 130).
                int y = (height / 2) - 5;

                context.method_51433(client.field_1772, level, x, y, 0xFFFFFF, true);

                if (items != null && !items.isEmpty()) {
                    // Item lines start 12 below the level line and step by 10, so with 12 items
                    // they sit at y 142 to 232 and the ellipsis at 242.
                    y += 12;
                    int maxItems = 10; // At most this many item lines are drawn
                    int count = Math.min(items.size(), maxItems);
                    for (int i = 0; i < count; i++) {
                        context.method_51433(client.field_1772, items.get(i), x, y, 0xAAAAAA, true);
                        y += 10;
                    }
                    if (items.size() > maxItems) {
                        context.method_51433(client.field_1772, "...", x, y, 0xAAAAAA, true);
                    }
                }
            }
        }
    }
}
