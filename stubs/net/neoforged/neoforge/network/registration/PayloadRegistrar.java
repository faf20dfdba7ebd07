// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Unlike NeoForge, this only stores a local codec round trip; enqueued work runs at once.
 */
public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<CustomPacketPayload>> TO_CLIENT = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super ByteBuf, T> codec, java.util.function.BiConsumer<T, IPayloadContext> handler) {
        TO_CLIENT.put(type, payload -> {
            ByteBuf wire = io.netty.buffer.Unpooled.buffer();
            codec.encode(wire, (T) payload);
            handler.accept(codec.decode(wire), Runnable::run);
        });
        return this;
    }
}
