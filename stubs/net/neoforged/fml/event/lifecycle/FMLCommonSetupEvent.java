// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    public final java.util.List<Runnable> work = new java.util.ArrayList<>();

    /**
     * Only stores the task in work, where NeoForge schedules it on the main thread and returns a
     * CompletableFuture.
     */
    public void enqueueWork(Runnable task) { work.add(task); }
}
