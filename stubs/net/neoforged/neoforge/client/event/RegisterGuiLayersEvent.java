// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

public class RegisterGuiLayersEvent extends net.neoforged.bus.api.Event {
    /**
     * Starts with only the food-level layer, whereas NeoForge lists every vanilla layer.
     */
    public final List<ResourceLocation> order = new ArrayList<>(List.of(VanillaGuiLayers.FOOD_LEVEL));
    public final List<BiConsumer<GuiGraphics, DeltaTracker>> layers = new ArrayList<>(List.of((graphics, delta) -> { }));

    public void registerAbove(ResourceLocation other, ResourceLocation id, BiConsumer<GuiGraphics, DeltaTracker> layer) {
        int at = order.indexOf(other) + 1;
        if (at == 0 || order.contains(id)) throw new IllegalArgumentException("Cannot add GUI layer " + id);
        order.add(at, id);
        layers.add(at, layer);
    }
}
