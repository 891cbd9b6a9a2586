// Stand-in for the game's start with Fabric Loader.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prideto.mixin.PrideToMixin;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    // Chest slots are filled in order from the arguments, each name:count.
    public static void main(String[] args) throws Exception {
        // Only the first client entrypoint is started, whereas Fabric Loader starts each one
        // listed.
        JsonObject mod = new JsonParser().parse(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();

        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        client.field_1687 = new class_638();
        class_3965 chest = new class_3965(new class_2338(0, 64, 0));
        if (UseBlockCallback.EVENT.invoker().interact(client.field_1724, client.field_1687, class_1268.field_5808, chest) != class_1269.field_5811) {
            return;
        }
        class_1703 handler = new class_1703();
        class_1263 chestInventory = new class_1263() {};
        for (int i = 0; i < 27; i++) {
            String[] item = i < args.length ? args[i].split(":") : null;
            handler.field_7761.add(new class_1735(chestInventory, item == null ? null : new class_1799(item[0], Integer.parseInt(item[1]))));
        }
        for (int i = 0; i < 36; i++) {
            handler.field_7761.add(new class_1735(client.field_1724.method_31548(), null));
        }
        // The mixin makes a subclass of the chest screen; its TAIL hook runs after each render.
        new PrideToMixin(handler, client.field_1724.method_31548(), () -> "Chest") {}.renderFillLevel(new class_332(), 0, 0, 0, new CallbackInfo("render", false));

        // Sneaking and the target are set directly and one HUD frame is drawn, where the game
        // derives both and draws every frame.
        client.field_1724.sneaking = true;
        client.field_1765 = chest;
        HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), new class_9779() {});
    }
}
