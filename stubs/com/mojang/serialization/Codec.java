// Stand-in for Minecraft.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, Optional<A>> decoder) {
    /**
     * No DynamicOps or DataResult here; the value passes through as is.
     */
    public Object encodeStart(A value) { return encoder.apply(value); }
    public Optional<A> parse(Object value) { return decoder.apply(value); }

    public static Codec<Integer> intRange(int min, int max) {
        return new Codec<>(v -> v, o -> o instanceof Integer i && i >= min && i <= max ? Optional.of(i) : Optional.empty());
    }

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>(s -> encodeStart(from.apply(s)), o -> parse(o).map(to));
    }
}
