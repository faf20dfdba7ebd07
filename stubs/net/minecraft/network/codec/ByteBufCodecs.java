// Stand-in for Minecraft.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(ByteBuf buffer) {
            int value = 0;
            // Minecraft rejects varints over five bytes; this loop has no such cap.
            for (int shift = 0, b = 0x80; b >= 0x80; shift += 7) value |= ((b = buffer.readUnsignedByte()) & 0x7F) << shift;
            return value;
        }

        public void encode(ByteBuf buffer, Integer value) {
            int v = value;
            for (; (v & ~0x7F) != 0; v >>>= 7) buffer.writeByte(v & 0x7F | 0x80);
            buffer.writeByte(v);
        }
    };
}
