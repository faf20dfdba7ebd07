// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface ItemUtils {
    static InteractionResultHolder<ItemStack> startUsingInstantly(Level level, Player player, InteractionHand hand) {
        // Starts no use here, unlike Minecraft.
        return new InteractionResultHolder<>(true, player.getItemInHand(hand));
    }
}
