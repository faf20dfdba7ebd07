// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    public final java.util.List<ItemStack> entries = new java.util.ArrayList<>();
    private final ResourceLocation tabKey;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }
    /**
     * A ResourceLocation here; NeoForge's getTabKey gives a ResourceKey of the tab.
     */
    public ResourceLocation getTabKey() { return tabKey; }
    public void accept(net.minecraft.world.item.Item item) { entries.add(new ItemStack(item)); }
}
