// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public interface Registries {
    /**
     * A plain ResourceLocation here; the game's Registries.FLUID is a ResourceKey for the fluid
     * registry.
     */
    ResourceLocation FLUID = ResourceLocation.fromNamespaceAndPath("minecraft", "fluid");
}
