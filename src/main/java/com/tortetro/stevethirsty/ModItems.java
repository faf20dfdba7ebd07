/*
 * Registers the milk bottle item with stacks capped at 16. SteveMod attaches this register and
 * hooks a fluid handler and a creative tab entry to the item.
 */
package com.tortetro.stevethirsty;

import com.tortetro.stevethirsty.item.MilkBottleItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(SteveMod.MODID);

    public static final DeferredItem<MilkBottleItem> MILK_BOTTLE = ITEMS.register(
            "milk_bottle",
            () -> new MilkBottleItem(new Item.Properties().stacksTo(16))
    );
}
