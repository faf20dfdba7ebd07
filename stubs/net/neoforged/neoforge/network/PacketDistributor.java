// Stand-in for NeoForge.
package net.neoforged.neoforge.network;

import java.util.Objects;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public interface PacketDistributor {
    static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) {
        // Delivers at once to the client handler.
        Objects.requireNonNull(PayloadRegistrar.TO_CLIENT.get(payload.type()), "Unregistered payload").accept(payload);
    }
}
