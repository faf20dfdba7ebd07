// Stand-in for the game and its NeoForge loader.
package standin;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Unlike the game and NeoForge, there is no networking: the constructor finds subscribers by
 * scanning the mod's package folder, posts registration, setup, payload, capability, two creative
 * tab and GUI layer events once in that order, and runs enqueued setup work at once; use finishes
 * an item straight after starting it with no use duration, and each post sets the client player
 * first.
 */
public class Game {
    public final Level level = new Level();
    public final java.util.Map<ResourceLocation, BuildCreativeModeTabContentsEvent> tabs = new java.util.HashMap<>();
    public final RegisterGuiLayersEvent gui = new RegisterGuiLayersEvent();
    private final IEventBus gameBus = BusBuilder.builder().build();

    public Game(Class<?> modClass) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = java.nio.file.Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList()) {
                Class<?> type = Class.forName(name.replace('/', '.').replace(".class", ""), false, modClass.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
            }
        }
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
        modBus.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent()).work.forEach(Runnable::run);
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        modBus.post(new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent());
        for (ResourceLocation tab : List.of(CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.INGREDIENTS)) {
            tabs.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)));
        }
        modBus.post(gui);
    }

    public <T extends net.neoforged.bus.api.Event> T post(Player player, T event) {
        net.minecraft.client.Minecraft.getInstance().player = player;
        return gameBus.post(event);
    }

    public ItemStack use(Player player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        var started = stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
        stack = started.getObject();
        if (!started.consumed()) return stack;
        ItemStack used = stack.copy();
        stack = stack.getItem().finishUsingItem(stack, level, player);
        post(player, new net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent.Finish(player, used));
        return stack;
    }

    public List<GuiGraphics.Drawn> renderHud() {
        GuiGraphics graphics = new GuiGraphics(320, 240);
        gui.layers.forEach(layer -> layer.accept(graphics, null));
        return graphics.drawn();
    }

    public void tick(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) post(player, new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(player));
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(Class.forName("com.tortetro.stevethirsty.SteveMod"));
        ServerPlayer player = new ServerPlayer(java.util.UUID.randomUUID(), game.level);
        game.post(player, new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
        game.tick(player, 30000);
        ItemStack bottle = game.tabs.get(CreativeModeTabs.FOOD_AND_DRINKS).entries.get(0).copy();
        System.out.println("Before: " + game.renderHud() + "\nDrinking " + bottle.getItem() + " leaves " + game.use(player, bottle).getItem());
        game.tick(player, 6000);
        game.renderHud().forEach(System.out::println);
    }
}
