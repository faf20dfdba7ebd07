// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    final FoodProperties food;
    public String descriptionId;

    public Item(Properties properties) { food = properties.food; }
    public String getDescriptionId() { return descriptionId; }
    public UseAnim getUseAnimation(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return food != null ? 32 : 0; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, net.minecraft.world.InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Starts no use, unlike Minecraft; it only reports consumed when the use duration is
        // positive.
        return new InteractionResultHolder<>(getUseDuration(stack, player) > 0, stack);
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null) stack.shrink(1);
        return stack;
    }

    public String toString() { return descriptionId; }

    public static class Properties {
        FoodProperties food;

        public Properties stacksTo(int size) { return this; }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
