/*
 * Registers a milk fluid type, its still source and its flowing form. Both fluids are built from
 * linked properties, so each of the three points to the other two. SteveMod must attach both
 * registers to the mod bus before any holder here is read.
 */
package com.tortetro.stevethirsty;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * 牛乳流体の登録
 */
public class ModFluids {

    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, SteveMod.MODID);

    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(Registries.FLUID, SteveMod.MODID);

    // 流体属性
    public static final DeferredHolder<FluidType, FluidType> MILK_TYPE =
            FLUID_TYPES.register("milk", () -> new FluidType(
                    FluidType.Properties.create()
                            .density(1024)    // 水(1000)より重い
                            .viscosity(1024)
            ));

    // 静止した牛乳ブロック
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> MILK =
            FLUIDS.register("milk", () -> new BaseFlowingFluid.Source(
                    fluidProps()));

    // 流れる牛乳
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> MILK_FLOWING =
            FLUIDS.register("milk_flowing", () -> new BaseFlowingFluid.Flowing(
                    fluidProps()));

    /**
     * This is called once per fluid, so each fluid gets its own Properties. It passes holders
     * rather than resolved fluids, which lets the source and the flowing fluid refer to each other
     * before either exists.
     */
    private static BaseFlowingFluid.Properties fluidProps() {
        return new BaseFlowingFluid.Properties(MILK_TYPE, MILK, MILK_FLOWING);
    }
}
