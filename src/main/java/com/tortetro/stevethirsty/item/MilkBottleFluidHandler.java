/*
 * Presents a milk bottle stack to fluid code as one tank holding 250 of milk that can be drained
 * but never filled. Both drain forms end in the amount version, which reads getFluidInTank and
 * refuses any request short of the full 250. An executed drain swaps the held stack for a glass
 * bottle, so getContainer then returns that and later drains give empty, while a simulated drain
 * leaves the bottle as it was.
 */
package com.tortetro.stevethirsty.item;

import com.tortetro.stevethirsty.ModFluids;
import com.tortetro.stevethirsty.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

/**
 * 牛乳ボトルの流体ハンドラ（牛乳250mB）
 */
public class MilkBottleFluidHandler implements IFluidHandlerItem {
    private static final int CAPACITY = 250;

    /**
     * Reassigned by an executed drain.
     */
    private ItemStack container;

    public MilkBottleFluidHandler(ItemStack container) {
        this.container = container;
    }

    @Override
    public ItemStack getContainer() { return container; }

    @Override
    public int getTanks() { return 1; }

    @Override
    public FluidStack getFluidInTank(int tank) {
        return container.is(ModItems.MILK_BOTTLE.get()) ? new FluidStack(ModFluids.MILK.get(), CAPACITY) : FluidStack.EMPTY;
    }

    @Override
    public int getTankCapacity(int tank) { return CAPACITY; }

    @Override
    public boolean isFluidValid(int tank, FluidStack stack) { return stack.is(ModFluids.MILK.get()); }

    @Override
    public int fill(FluidStack resource, FluidAction action) { return 0; }

    @Override
    public FluidStack drain(FluidStack resource, FluidAction action) {
        // Flowing milk counts as a different fluid here, so a request for it gives empty.
        return isFluidValid(0, resource) ? drain(resource.getAmount(), action) : FluidStack.EMPTY;
    }

    @Override
    public FluidStack drain(int maxDrain, FluidAction action) {
        // Only the whole bottle drains.
        FluidStack milk = getFluidInTank(0);
        if (maxDrain < CAPACITY || milk.isEmpty()) return FluidStack.EMPTY;
        if (action.execute()) container = new ItemStack(Items.GLASS_BOTTLE);
        return milk;
    }
}
