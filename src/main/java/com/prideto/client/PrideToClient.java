/*
 * Registers the HUD overlay and a use-block callback when the client starts. The callback records
 * each used block's position in MemoryManager.lastInteractedPos, and the screen mixin later stores
 * its readings under that position.
 */
package com.prideto.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;

@Environment(EnvType.CLIENT)
public class PrideToClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("Chest Fill Level Mod Initialized");
        HudRenderCallback.EVENT.register(new HudOverlay());
        // The used block's screen stores its data under this position; passing lets the chest open.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Each use overwrites this, so only the latest block is kept.
            MemoryManager.lastInteractedPos = hitResult.method_17777();
            return class_1269.field_5811;
        });
    }
}
