/*
 * Carries one thirst value over the network: the codec writes and reads it as a variable-length
 * int, and handle queues a call that stores it in the client thirst handler.
 */
package com.tortetro.stevethirsty.network;

import com.tortetro.stevethirsty.SteveMod;
import com.tortetro.stevethirsty.client.ClientThirstHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ThirstSyncPayload(int thirst) implements CustomPacketPayload {

    public static final Type<ThirstSyncPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(SteveMod.MODID, "thirst_sync")
    );

    /**
     * VAR_INT writes small values in a single byte; composite decodes the int and passes it to the
     * record constructor.
     */
    public static final StreamCodec<ByteBuf, ThirstSyncPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, ThirstSyncPayload::thirst,
            ThirstSyncPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() { return TYPE; }

    public static void handle(ThirstSyncPayload payload, IPayloadContext context) {
        // enqueueWork defers the update to the main thread, keeping client state off the network
        // thread.
        context.enqueueWork(() -> {
            ClientThirstHandler.setThirst(payload.thirst());
        });
    }
}
