/*
 * Mod entry point that wires the registries and listeners onto the mod event bus. The constructor
 * attaches the item, attachment and fluid registers first, then listens for setup, payload,
 * creative tab and capability events. The capability and tab handlers call MILK_BOTTLE.get(),
 * which depends on those events firing after item registration.
 */
package com.tortetro.stevethirsty;

import com.mojang.logging.LogUtils;
import com.tortetro.stevethirsty.item.MilkBottleFluidHandler;
import com.tortetro.stevethirsty.network.ThirstSyncPayload;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;

@Mod(SteveMod.MODID)
public class SteveMod {
    public static final String MODID = "stevethirsty";
    public static final Logger LOGGER = LogUtils.getLogger();

    public SteveMod(IEventBus modEventBus, ModContainer modContainer) {
        ModItems.ITEMS.register(modEventBus);
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);
        ModFluids.FLUID_TYPES.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerPayloads);
        modEventBus.addListener(this::addCreativeTabItems);
        modEventBus.addListener(this::registerCapabilities);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs ThirstRegistry.init on the main thread rather than the parallel setup
        // worker, so anything it puts into the registry's HashMap does not race.
        event.enqueueWork(ThirstRegistry::init);
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Uses payload protocol version "1". The thirst packet is registered as server-to-client
        // only, and each received packet goes to ThirstSyncPayload.handle.
        final PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
                ThirstSyncPayload.TYPE,
                ThirstSyncPayload.STREAM_CODEC,
                (payload, context) -> ThirstSyncPayload.handle(payload, context)
        );
    }

    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Each milk bottle stack gets its own MilkBottleFluidHandler that wraps that stack.
        event.registerItem(
                Capabilities.FluidHandler.ITEM,
                (stack, ctx) -> new MilkBottleFluidHandler(stack),
                ModItems.MILK_BOTTLE.get()
        );
    }

    private void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(ModItems.MILK_BOTTLE.get());
        }
    }
}
