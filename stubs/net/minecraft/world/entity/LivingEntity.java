// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public abstract class LivingEntity {
    public final Map<net.minecraft.resources.ResourceLocation, MobEffectInstance> effects = new HashMap<>();
    public float health = 20;
    private final UUID uuid;
    private final Level level;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private final ItemStack[] hands = { ItemStack.EMPTY, ItemStack.EMPTY };

    protected LivingEntity(UUID uuid, Level level) { this.uuid = uuid; this.level = level; }

    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public boolean isAlive() { return health > 0; }

    /**
     * Replaces any effect of the same kind outright, while Minecraft merges it and keeps the
     * higher amplifier or longer duration.
     */
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> type.defaultValue().get());
    }

    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
}
