// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RegisterCapabilitiesEvent extends net.neoforged.bus.api.Event {
    public <T, C> void registerItem(ItemCapability<T, C> capability, BiFunction<ItemStack, C, ? extends T> provider, Item... items) {
        // Each item keeps one provider, so registering again replaces it; NeoForge keeps every
        // provider and tries them in turn until one gives non-null.
        for (Item item : items) capability.providers.put(item, provider);
    }
}
