// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public interface CreativeModeTabs {
    /**
     * ResourceLocations here, where the game's tab constants are ResourceKeys of CreativeModeTab.
     */
    ResourceLocation FOOD_AND_DRINKS = ResourceLocation.fromNamespaceAndPath("minecraft", "food_and_drinks");
    ResourceLocation INGREDIENTS = ResourceLocation.fromNamespaceAndPath("minecraft", "ingredients");
}
