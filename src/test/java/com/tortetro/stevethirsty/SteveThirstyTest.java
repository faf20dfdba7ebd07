/*
 * Loads the mod once into a simulated game and checks thirst end to end: drain over ticks,
 * dehydration, eating and drinking, the milk bottle and its fluid handler, saving, respawn, logout
 * and the HUD. Most tests make players with a preset thirst and drive them through game.tick, use,
 * post or renderHud. They then read both the server attachment and the last value
 * ClientThirstHandler received. That client value and the level are shared, so some tests clear or
 * restore them.
 */
package com.tortetro.stevethirsty;

import static net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tortetro.stevethirsty.client.ClientThirstHandler;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent.*;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Game;

class SteveThirstyTest {
    static Game game;

    @BeforeAll
    static void load() throws Exception { game = new Game(SteveMod.class); }

    static ServerPlayer player(int thirst) {
        ServerPlayer player = new ServerPlayer(UUID.randomUUID(), game.level);
        player.getData(ModAttachments.THIRST.get()).setThirst(thirst);
        return player;
    }

    static int thirst(ServerPlayer player) { return player.getData(ModAttachments.THIRST.get()).getThirst(); }
    static int client() { return ClientThirstHandler.getThirst(); }

    // Nutrition -1: no food data.
    static Item food(UseAnim anim, int nutrition, Item leftover) {
        var properties = new Item.Properties();
        // Negative nutrition leaves the item with no food data, and a null leftover gives an empty
        // conversion.
        if (nutrition >= 0) properties.food(new FoodProperties(nutrition, Optional.ofNullable(leftover).map(ItemStack::new)));
        // The fixed animation and 32-tick use let even an item without food data be drunk.
        return new Item(properties) {
            public UseAnim getUseAnimation(ItemStack stack) { return anim; }
            public int getUseDuration(ItemStack stack, LivingEntity entity) { return 32; }
        };
    }

    // The client hears of changes only.
    static ItemStack uses(Item item, int from, int to) {
        ServerPlayer player = player(from);
        ClientThirstHandler.setThirst(0);
        ItemStack left = game.use(player, new ItemStack(item));
        assertEquals(to, thirst(player));
        // So 5 to 5 expects the client to still hold the 0 it was cleared to.
        assertEquals(from == to ? 0 : to, client());
        return left;
    }

    @Test
    void startUp() {
        assertEquals(ModItems.MILK_BOTTLE.get(), game.tabs.get(CreativeModeTabs.FOOD_AND_DRINKS).entries.get(0).getItem());
        assertEquals(List.of(), game.tabs.get(CreativeModeTabs.INGREDIENTS).entries);
        assertEquals("thirst_bar", game.gui.order.get(1).path());
    }

    @Test
    void thirstDrains() {
        ServerPlayer player = player(2);
        // 6000 ticks take thirst from 2 to 1, and the client hears of it.
        game.tick(player, 6000);
        assertEquals(1, client());
        game.level.difficulty = Difficulty.PEACEFUL;
        // On peaceful, 6000 more ticks leave thirst at 1, and thirst 1 brings no effects.
        game.tick(player, 6000);
        game.level.difficulty = Difficulty.NORMAL;
        assertEquals(1, thirst(player));
        assertEquals(0, player.effects.size());
    }

    @Test
    void dehydration() {
        ServerPlayer player = player(0);
        // At thirst 0 a single tick adds darkness and amplifier-1 slowness, each for 60 ticks.
        game.tick(player, 1);
        assertEquals(new MobEffectInstance(MobEffects.DARKNESS, 60, 0, false, false), player.effects.get(MobEffects.DARKNESS));
        assertEquals(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 1, false, false), player.effects.get(MobEffects.MOVEMENT_SLOWDOWN));
    }

    @Test
    void eatingAndDrinking() {
        // Expected: a nutrition-9 meal that leaves a bowl adds 2; a drink with no food data fills
        // 0 to 10; a nutrition-8 drink adds 3; plain food adds 2 at nutrition 4, takes 2 at 6 and
        // stops at 0 from 1, and does nothing at 5.
        uses(food(UseAnim.EAT, 9, Items.BOWL), 5, 7);
        uses(food(UseAnim.DRINK, -1, null), 0, 10);
        uses(food(UseAnim.DRINK, 8, Items.GLASS_BOTTLE), 5, 8);
        uses(food(UseAnim.EAT, 4, null), 5, 7);
        uses(food(UseAnim.EAT, 6, null), 5, 3);
        uses(food(UseAnim.EAT, 6, null), 1, 0);
        uses(food(UseAnim.EAT, 5, null), 5, 5);
        Item registered = food(UseAnim.EAT, 6, null);
        // The registered 3 replaces the -2 that nutrition 6 would give, so 5 becomes 8.
        ThirstRegistry.register(registered, 3);
        uses(registered, 5, 8);
    }

    @Test
    void drinkingMilkBottle() {
        assertTrue(uses(ModItems.MILK_BOTTLE.get(), 5, 9).is(Items.GLASS_BOTTLE));
        ServerPlayer player = player(5);
        // From 3 bottles, two remain and the glass bottle lands in inventory slot 0.
        ItemStack left = game.use(player, new ItemStack(ModItems.MILK_BOTTLE.get(), 3));
        assertEquals(2, left.getCount());
        assertTrue(player.inventory.get(0).is(Items.GLASS_BOTTLE));
    }

    @Test
    void milkBottleFluidHandler() {
        ItemStack milk = new ItemStack(ModItems.MILK_BOTTLE.get());
        var handler = net.neoforged.neoforge.capabilities.Capabilities.FluidHandler.ITEM.getCapability(milk, null);
        // Partial drains and flowing milk are refused. A simulated full drain reports 250 without
        // emptying the bottle; the executed drain then gives milk and leaves a glass bottle with
        // nothing more to drain.
        assertTrue(handler.drain(100, EXECUTE).isEmpty());
        assertTrue(handler.drain(new FluidStack(ModFluids.MILK_FLOWING.get(), 250), EXECUTE).isEmpty());
        assertEquals(250, handler.drain(250, SIMULATE).getAmount());
        assertTrue(handler.drain(250, EXECUTE).is(ModFluids.MILK.get()));
        assertTrue(handler.getContainer().is(Items.GLASS_BOTTLE));
        assertTrue(handler.drain(250, EXECUTE).isEmpty());
    }

    @Test
    void thirstSavesAndLoads() {
        var codec = ModAttachments.THIRST.get().codec();
        // Thirst 3 survives an encode and parse round trip, while a raw 11 is rejected.
        assertEquals(3, codec.parse(codec.encodeStart(player(3).getData(ModAttachments.THIRST.get()))).orElseThrow().getThirst());
        assertTrue(codec.parse(11).isEmpty());
    }

    // Login is seen in hud().
    @Test
    void respawnAndLogout() {
        ServerPlayer player = new ServerPlayer(UUID.randomUUID(), game.level);
        ClientThirstHandler.setThirst(0);
        game.post(player, new PlayerRespawnEvent(player));
        assertEquals(10, client());
        game.tick(player, 5999);
        game.post(player, new PlayerLoggedOutEvent(player));
        // This is the 6000th tick overall, yet thirst must stay 10, so logout must discard the
        // 5999 ticks counted before it.
        game.tick(player, 1);
        assertEquals(10, thirst(player));
    }

    @Test
    void hud() {
        ServerPlayer player = player(3);
        game.post(player, new PlayerLoggedInEvent(player));
        List<Drawn> icons = game.renderHud();
        // Icons run right to left from x 242 in steps of 8, so i=9 sits at 170, all at y 188 and
        // size 9; with thirst 3 the first 3 are experience bottles.
        for (int i = 0; i < 10; i++) assertEquals(new Drawn(i < 3 ? Items.EXPERIENCE_BOTTLE : Items.GLASS_BOTTLE, 242 - 8 * i, 188, 9), icons.get(i));
        player.creative = true;
        assertEquals(List.of(), game.renderHud());
        player.creative = false;
        Minecraft.getInstance().options.hideGui = true;
        assertEquals(List.of(), game.renderHud());
        Minecraft.getInstance().options.hideGui = false;
    }
}
