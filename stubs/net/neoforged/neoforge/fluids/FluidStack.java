// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public final class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(null, 0);
    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) { this.fluid = fluid; this.amount = amount; }

    public int getAmount() { return amount; }
    /**
     * Emptiness here rests on a null fluid, where NeoForge uses the empty fluid instead.
     */
    public boolean isEmpty() { return fluid == null || amount <= 0; }
    public boolean is(Fluid other) { return fluid == other; }
}
