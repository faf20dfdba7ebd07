/*
 * Client-only mod bus subscriber that adds a thirst_bar layer to the in-game HUD.
 */
package com.tortetro.stevethirsty.client;

import com.tortetro.stevethirsty.SteveMod;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

/**
 * クライアント側のMODイベント登録
 */
@EventBusSubscriber(modid = SteveMod.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // The layer is registered above the vanilla food layer, so it draws after hunger. On each
        // frame it just forwards to ThirstHudOverlay.render.
        event.registerAbove(
                VanillaGuiLayers.FOOD_LEVEL,
                ResourceLocation.fromNamespaceAndPath(SteveMod.MODID, "thirst_bar"),
                (guiGraphics, deltaTracker) -> ThirstHudOverlay.render(guiGraphics, deltaTracker)
        );
    }
}
