// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
    public final java.util.List<ItemStack> inventory = new java.util.ArrayList<>();
    public boolean creative;
    public boolean spectator;

    protected Player(java.util.UUID uuid, net.minecraft.world.level.Level level) { super(uuid, level); }
    public boolean isCreative() { return creative; }
    public boolean isSpectator() { return spectator; }
    /**
     * Always succeeds, unbounded and unstacked, unlike a real inventory.
     */
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
}
