// Stand-in for NeoForge.
package net.neoforged.bus.api;

import java.util.function.Consumer;

public class IEventBus {
    private final java.util.List<Consumer<Event>> listeners = new java.util.ArrayList<>();

    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add((Consumer<Event>) listener); }

    public void register(Class<?> subscriber) {
        for (java.lang.reflect.Method m : subscriber.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
                if (!m.getParameterTypes()[0].isInstance(event)) return;
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    public <T extends Event> T post(T event) {
        for (Consumer<Event> listener : listeners) {
            try {
                listener.accept(event);
            } catch (ClassCastException e) {
                // The lambda's own cast failed: it takes other events.
                if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) throw e;
            }
        }
        return event;
    }
}
