package com.prideto.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class PrideToClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("Chest Fill Level Mod Initialized");
        // One overlay instance is registered here and is called on every HUD render.
        HudRenderCallback.EVENT.register(new HudOverlay());
    }
}
