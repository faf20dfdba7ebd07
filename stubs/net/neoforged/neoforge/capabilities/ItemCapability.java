// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemCapability<T, C> {
    final java.util.Map<Item, BiFunction<ItemStack, C, ? extends T>> providers = new java.util.HashMap<>();

    public T getCapability(ItemStack stack, C context) { return providers.getOrDefault(stack.getItem(), (s, c) -> null).apply(stack, context); }
}
