// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

/**
 * Unlike NeoForge, create ignores the registry key, and each RegisterEvent runs every entry, which
 * sets item description ids directly.
 */
public class DeferredRegister<T> {
    private final List<Runnable> entries = new ArrayList<>();
    private final String namespace;

    private DeferredRegister(String namespace) { this.namespace = namespace; }

    public static <T> DeferredRegister<T> create(net.minecraft.resources.ResourceLocation registry, String namespace) {
        return new DeferredRegister<>(namespace);
    }

    public static Items createItems(String namespace) { return new Items(namespace); }
    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run)); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        return add(name, new DeferredHolder<>(), factory);
    }

    <I extends T, H extends DeferredHolder<T, I>> H add(String name, H holder, Supplier<? extends I> factory) {
        entries.add(() -> {
            holder.value = factory.get();
            if (holder.value instanceof Item item) item.descriptionId = "item." + namespace + "." + name;
        });
        return holder;
    }

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(namespace); }

        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            return add(name, new DeferredItem<>(), factory);
        }
    }
}
