/*
 * Static table of fixed thirst changes per item, read by ThirstEventHandler.
 */
package com.tortetro.stevethirsty;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ThirstRegistry {
    private static final Map<Item, Integer> THIRST_VALUES = new HashMap<>();

    public static void register(Item item, int amount) {
        THIRST_VALUES.put(item, amount);
    }

    public static int getThirstValue(ItemStack stack) {
        // An unregistered item returns 0, which ThirstEventHandler treats as "use the automatic
        // rules". Registering an item with 0 therefore does not turn those rules off.
        return THIRST_VALUES.getOrDefault(stack.getItem(), 0);
    }

    public static void init() {
    }
}
