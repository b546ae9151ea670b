// Stand-in for Minecraft 26.1.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.*;
import net.minecraft.core.HolderLookup;

/**
 * Works on plain string-keyed maps and a HolderLookup.Provider, unlike the library's MapCodec,
 * which reads and writes any format through DynamicOps.
 */
public class MapCodec<T> {
    private final BiFunction<Map<String, Object>, HolderLookup.Provider, DataResult<T>> decoder;
    private final BiConsumer<T, Map<String, Object>> encoder;

    protected MapCodec(BiFunction<Map<String, Object>, HolderLookup.Provider, DataResult<T>> decoder, BiConsumer<T, Map<String, Object>> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static <T> MapCodec<T> of(BiFunction<Map<String, Object>, HolderLookup.Provider, DataResult<T>> decoder, BiConsumer<T, Map<String, Object>> encoder) {
        return new MapCodec<>(decoder, encoder);
    }

    public static <A> MapCodec<A> unit(A value) {
        return of((map, lookup) -> DataResult.success(value), (v, map) -> { });
    }

    public DataResult<T> decode(Map<String, Object> map, HolderLookup.Provider lookup) { return decoder.apply(map, lookup); }

    public void encode(T value, Map<String, Object> map) { encoder.accept(value, map); }

    public <O> RecordCodecBuilder<O, T> forGetter(Function<O, T> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public <S> MapCodec<S> xmap(Function<? super T, ? extends S> to, Function<? super S, ? extends T> from) {
        return of((map, lookup) -> decode(map, lookup).map(to), (value, map) -> encode(from.apply(value), map));
    }

    /** This map codec as a codec of a whole map (an object in JSON, a compound in NBT). */
    @SuppressWarnings("unchecked")
    public Codec<T> codec() {
        return Codec.of((in, lookup) -> in instanceof Map<?, ?> map ? decode((Map<String, Object>) map, lookup) : DataResult.error(() -> "Not a map: " + in),
                value -> {
                    Map<String, Object> map = new LinkedHashMap<>();
                    encode(value, map);
                    return map;
                });
    }
}
