/*
 * A drinkable bottle that restores thirst and gives back a glass bottle. use starts drinking at
 * once. After the 32-tick drink, finishUsingItem adds 4 thirst to a server player's attachment,
 * pushes the new value to that player's client, and then gives up one bottle.
 */
package com.tortetro.stevethirsty.item;

import com.tortetro.stevethirsty.ModAttachments;
import com.tortetro.stevethirsty.data.ThirstData;
import com.tortetro.stevethirsty.event.ThirstEventHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * 牛乳ボトル（飲むと喉の渇きを回復）
 */
public class MilkBottleItem extends Item {
    private static final int THIRST_RESTORE = 4;

    public MilkBottleItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Only a server player gains thirst; any other entity still spends a bottle below.
        if (entity instanceof ServerPlayer player) {
            ThirstData data = player.getData(ModAttachments.THIRST.get());
            data.addThirst(THIRST_RESTORE);
            // Sent after the change so that the thirst shown on the client matches the server.
            ThirstEventHandler.syncThirst(player, data);
        }
        // The last bottle turns into the glass bottle.
        if (stack.getCount() == 1) return new ItemStack(Items.GLASS_BOTTLE);
        // From a stack of 3, two bottles remain and the glass bottle goes into the inventory
        // instead; an entity that is not a player receives no bottle.
        stack.shrink(1);
        if (entity instanceof Player player) player.addItem(new ItemStack(Items.GLASS_BOTTLE));
        return stack;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 32; }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.DRINK; }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return ItemUtils.startUsingInstantly(level, player, hand);
    }
}
