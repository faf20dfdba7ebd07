/*
 * Server-side thirst logic driven by game events. A per-player tick counter lowers thirst by one
 * every DECREASE_INTERVAL ticks, and while thirst is 0, dehydration effects are applied every
 * tick. When a player finishes using an item, thirst changes by the item's registered amount or by
 * an automatic food rule. Each change, as well as each login and respawn, sends the value to that
 * player's client through syncThirst.
 */
package com.tortetro.stevethirsty.event;

import com.mojang.logging.LogUtils;
import com.tortetro.stevethirsty.ModAttachments;
import com.tortetro.stevethirsty.SteveMod;
import com.tortetro.stevethirsty.ThirstRegistry;
import com.tortetro.stevethirsty.data.ThirstData;
import com.tortetro.stevethirsty.item.MilkBottleItem;
import com.tortetro.stevethirsty.network.ThirstSyncPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.slf4j.Logger;

@EventBusSubscriber(modid = SteveMod.MODID)
public class ThirstEventHandler {

    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * 6000 ticks is five minutes at 20 ticks per second, so a full bar of 10 takes 50 minutes to
     * drain.
     */
    private static final int DECREASE_INTERVAL = 6000;
    /**
     * Counts ticks since the last decrease for each player UUID. It lives only in memory and is
     * cleared on logout, so a reconnecting player starts counting again from zero.
     */
    private static final Map<UUID, Integer> tickCounters = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        UUID uuid = player.getUUID();
        // merge creates a missing entry as 1, otherwise adds 1, and returns the new count.
        int count = tickCounters.merge(uuid, 1, Integer::sum);

        if (count >= DECREASE_INTERVAL) {
            // The counter is reset before the floor check, so the interval restarts even when
            // thirst cannot drop.
            tickCounters.put(uuid, 0);
            ThirstData data = player.getData(ModAttachments.THIRST.get());
            // ピースフル時は最低1で止まる
            int minThirst = player.level().getDifficulty() == Difficulty.PEACEFUL ? 1 : 0;
            // The strict comparison stops decay at the floor: on peaceful, thirst never goes from
            // 1 to 0 by decay. A sync is sent only when the value changes.
            if (data.getThirst() > minThirst) {
                data.decreaseThirst();
                syncThirst(player, data);
            }
        }

        // 喉の渇き値0で追加デバフ（脱水症状）
        ThirstData data = player.getData(ModAttachments.THIRST.get());
        // Each 60-tick effect is reapplied every tick while thirst is 0, so darkness and Slowness
        // II last until thirst rises. Both effects have the ambient and visible flags off.
        if (data.getThirst() == 0) {
            player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, false, false));
            player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1, false, false));
        }
    }

    @SubscribeEvent
    public static void onItemUsed(LivingEntityUseItemEvent.Finish event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ItemStack stack = event.getItem();

        // DIAGNOSTIC
        FoodProperties dbgFood = stack.get(DataComponents.FOOD);
        LOGGER.info("[ThirstDBG] item={} anim={} food={} usingConvertsTo={}",
                stack.getItem().getDescriptionId(),
                stack.getItem().getUseAnimation(stack),
                dbgFood,
                dbgFood == null ? "N/A" : dbgFood.usingConvertsTo());

        // 牛乳ボトルはMilkBottleItem内で処理するため除外
        if (stack.getItem() instanceof MilkBottleItem) return;

        // A registered value is used first; a value of 0 falls through to the automatic rules.
        int restore = ThirstRegistry.getThirstValue(stack);
        if (restore == 0) {
            restore = getAutoThirstValue(stack);
        }

        if (restore == 0) return;

        ThirstData data = player.getData(ModAttachments.THIRST.get());
        // restore can be -2 for heavy foods; addThirst clamps the result to the 0..MAX_THIRST
        // range.
        data.addThirst(restore);
        syncThirst(player, data);
    }

    /**
     * The checks run in order. Bowl-returning foods come first, even when their animation is
     * DRINK, then any DRINK item, then eaten food graded by nutrition.
     */
    private static int getAutoThirstValue(ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        UseAnim anim = stack.getItem().getUseAnimation(stack);

        boolean returnsBowl = food != null
                && food.usingConvertsTo().filter(s -> s.is(Items.BOWL)).isPresent();
        LOGGER.info("[ThirstAUTO] item={} anim={} food={} nutrition={} returnsBowl={}",
                stack.getItem().getDescriptionId(), anim,
                food != null ? "present" : "null",
                food != null ? food.nutrition() : "N/A",
                returnsBowl);

        // ①器返却系 → nutritionベース
        if (returnsBowl) {
            // Lighter bowl foods restore more, with a minimum of 2: nutrition 6 gives 4, and
            // nutrition 9 gives 2.
            int result = Math.max(2, 10 - food.nutrition());
            LOGGER.info("[ThirstAUTO] → ① bowl food, result={}", result);
            return result;
        }

        // ②DRINK系 → 何を飲んでも潤う
        if (anim == UseAnim.DRINK) {
            // A drink with no food data gives 10, which fills the bar after clamping. A drink with
            // nutrition 2 gives 8, and one with nutrition 8 gives 3.
            int result = food == null ? 10 : Math.max(3, 10 - food.nutrition());
            LOGGER.info("[ThirstAUTO] → ② DRINK, result={}", result);
            return result;
        }

        // ③EAT系（器を返却しないもの）
        //    nutrition低 → プラス、nutrition高 → マイナス
        if (anim == UseAnim.EAT && food != null) {
            // nutritionが低い（4以下）→ プラス
            if (food.nutrition() <= 4) {
                // Food with nutrition 4 or less restores 2.
                LOGGER.info("[ThirstAUTO] → ③ EAT nutrition<={}, result=+2", food.nutrition());
                return 2;
            }
            // nutritionが高い（6以上）→ マイナス
            if (food.nutrition() >= 6) {
                // Food with nutrition 6 or more drains 2. Nutrition 5 fails both checks and ends
                // with 0.
                LOGGER.info("[ThirstAUTO] → ③ EAT nutrition>={}, result=-2", food.nutrition());
                return -2;
            }
            // 中間 → 効果なし
        }

        LOGGER.info("[ThirstAUTO] → 効果なし(0)");
        // This is reached by nutrition-5 food, by EAT items with no food data and by any other
        // animation.
        return 0;
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // The client value starts at 0, so this sync is what makes the HUD show the stored value
        // after login.
        syncThirst(player, player.getData(ModAttachments.THIRST.get()));
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        syncThirst(player, player.getData(ModAttachments.THIRST.get()));
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // Removes the counter so the map keeps no entries for players who have left.
        tickCounters.remove(event.getEntity().getUUID());
    }

    public static void syncThirst(ServerPlayer player, ThirstData data) {
        // Only the integer is sent; ClientThirstHandler.setThirst clamps it again on arrival.
        PacketDistributor.sendToPlayer(player, new ThirstSyncPayload(data.getThirst()));
    }
}
