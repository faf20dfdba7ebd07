// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.level.material.Fluid;

public abstract class BaseFlowingFluid extends Fluid {
    /**
     * Ignores the properties, which NeoForge stores.
     */
    protected BaseFlowingFluid(Properties properties) { }

    public record Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) { super(properties); }
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
    }
}
