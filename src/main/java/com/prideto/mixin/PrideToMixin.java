/*
 * Appends a ten-bar fill gauge with a percentage to the end of each render of the two target
 * screen classes. It also records that text, plus an item tally by name, in MemoryManager under
 * lastInteractedPos for HudOverlay to show later. Both passes over field_7761 skip slots whose
 * field_7871 is the object returned by field_1724.method_31548().
 */
package com.prideto.mixin;

import com.prideto.client.MemoryManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_495;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({class_476.class, class_495.class})
public abstract class PrideToMixin extends class_465<class_1703> {

    public PrideToMixin(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "render", at = @At("TAIL"))
    public void renderFillLevel(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        int totalSlots = 0;
        int filledSlots = 0;

        // Calculate Fill Level
        for (class_1735 slot : this.field_2797.field_7761) {
            // Exclude player inventory
            if (slot.field_7871 != this.field_22787.field_1724.method_31548()) {
                totalSlots++;
                if (slot.method_7681()) {
                    filledSlots++;
                }
            }
        }

        // With no counted slots the method returns before dividing, so it draws nothing and stores
        // nothing.
        if (totalSlots == 0) return;

        // The percentage truncates while the bar count rounds, so 7 filled of 27 slots gives 25%
        // but 3 filled bars.
        int percentage = (int) (((double) filledSlots / totalSlots) * 100);
        
        int bars = 10; // 10 bars total
        int filledBars = (int) Math.round(((double) filledSlots / totalSlots) * bars);
        
        StringBuilder barBuilder = new StringBuilder();
        for (int i = 0; i < bars; i++) {
            if (i < filledBars) {
                barBuilder.append("■");
            } else {
                barBuilder.append("□");
            }
        }

        // Main Display Text: ■■■□...□ (XX%)
        String displayText = String.format("%s (%d%%)", barBuilder.toString(), percentage);

        // Calculate Item List
        Map<String, Integer> itemCounts = new LinkedHashMap<>();
        
        for (class_1735 slot : this.field_2797.field_7761) {
            if (slot.field_7871 != this.field_22787.field_1724.method_31548() && slot.method_7681()) {
                class_1799 stack = slot.method_7677();
                String itemName = stack.method_7964().getString();
                int count = stack.method_7947();
                // Stacks are summed by display name in first-seen order, so two slots of 64 and 10
                // with the same name yield one entry of 74, and different items that share a name
                // merge.
                itemCounts.put(itemName, itemCounts.getOrDefault(itemName, 0) + count);
            }
        }

        List<String> items = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : itemCounts.entrySet()) {
            items.add(entry.getKey() + " x" + entry.getValue());
        }

        // Update Memory
        if (MemoryManager.lastInteractedPos != null) {
            // Each frame replaces both entries, and nothing is stored until a block use has set
            // the position.
            MemoryManager.setFillLevel(MemoryManager.lastInteractedPos, displayText);
            MemoryManager.setItemList(MemoryManager.lastInteractedPos, items);
        }

        // Draw right-aligned on the title row of the GUI
        int guiLeft = (this.field_22789 - this.field_2792) / 2;
        int guiTop = (this.field_22790 - this.field_2779) / 2;
        // Right-aligns the text with an 8-pixel margin: a field_22789 of 480, a field_2792 of 176
        // and text 60 wide give guiLeft 152 and x 260.
        int x = guiLeft + this.field_2792 - this.field_22793.method_1727(displayText) - 8;
        int y = guiTop + 6;

        // Draw without shadow
        context.method_51433(this.field_22793, displayText, x, y, 0x404040, false);
    }
}
