// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public interface MobEffects {
    /**
     * Plain ResourceLocations here, where the game's MobEffects constants are Holders of
     * MobEffect.
     */
    ResourceLocation DARKNESS = ResourceLocation.fromNamespaceAndPath("minecraft", "darkness");
    ResourceLocation MOVEMENT_SLOWDOWN = ResourceLocation.fromNamespaceAndPath("minecraft", "slowness");
}
