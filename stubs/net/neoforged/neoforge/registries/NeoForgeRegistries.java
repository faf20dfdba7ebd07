// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike NeoForge, these keys are plain ResourceLocations, not ResourceKeys, and only two exist.
 */
public interface NeoForgeRegistries {
    interface Keys {
        ResourceLocation ATTACHMENT_TYPES = ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types");
        ResourceLocation FLUID_TYPES = ResourceLocation.fromNamespaceAndPath("neoforge", "fluid_type");
    }
}
