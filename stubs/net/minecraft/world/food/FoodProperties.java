// Stand-in for Minecraft.
package net.minecraft.world.food;

/**
 * Keeps only nutrition and the leftover item; the game's record also has saturation, eating time
 * and effects.
 */
public record FoodProperties(int nutrition, java.util.Optional<net.minecraft.world.item.ItemStack> usingConvertsTo) {
}
