// Stand-in for Minecraft 26.1.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.IntStream;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

/**
 * The plain form: Map&lt;String, Object&gt;, List, String, Number, Boolean, int[].
 * JSON ({@link JsonOps}) and NBT ({@link NbtOps}) both map to it. Decoding may be given registries
 * (for ids and tags); without them the built-in registries are used.
 */
public class Codec<T> {
    public static final Codec<String> STRING = of((in, lookup) -> in instanceof String s ? DataResult.success(s) : DataResult.error(() -> "Not a string: " + in), s -> s);
    public static final Codec<Boolean> BOOL = of((in, lookup) -> in instanceof Boolean b ? DataResult.success(b)
            : in instanceof Number n ? DataResult.success(n.intValue() != 0) : DataResult.error(() -> "Not a boolean: " + in), b -> b);
    public static final Codec<Integer> INT = number(Number::intValue);
    public static final Codec<Long> LONG = number(Number::longValue);
    public static final Codec<Float> FLOAT = number(Number::floatValue);
    public static final Codec<Double> DOUBLE = number(Number::doubleValue);

    private final BiFunction<Object, HolderLookup.Provider, DataResult<T>> decoder;
    private final Function<? super T, Object> encoder;

    protected Codec(BiFunction<Object, HolderLookup.Provider, DataResult<T>> decoder, Function<? super T, Object> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    /** A codec from a decoder (plain value, registries or null) and an encoder (to a plain value). */
    public static <T> Codec<T> of(BiFunction<Object, HolderLookup.Provider, DataResult<T>> decoder, Function<? super T, Object> encoder) {
        return new Codec<>(decoder, encoder);
    }

    private static <N extends Number> Codec<N> number(Function<Number, N> convert) {
        return of((in, lookup) -> in instanceof Number n ? DataResult.success(convert.apply(n)) : DataResult.error(() -> "Not a number: " + in), n -> n);
    }

    /**
     * Decodes from the plain form with optional registries and returns only the value, unlike the
     * library's Codec.decode, which takes DynamicOps and returns the value paired with the unread
     * input.
     */
    public DataResult<T> decode(Object input, HolderLookup.Provider lookup) { return decoder.apply(input, lookup); }

    /**
     * Returns the plain value directly; the library's encoders return a DataResult, so an encoding
     * failure there is a result, not an exception.
     */
    public Object encode(T value) { return encoder.apply(value); }

    public DataResult<T> parse(JsonElement json) { return parse(null, json); }

    public DataResult<T> parse(HolderLookup.Provider lookup, JsonElement json) { return decode(JsonOps.toPlain(json), lookup); }

    public DataResult<T> parseTag(Tag tag) { return parseTag(null, tag); }

    public DataResult<T> parseTag(HolderLookup.Provider lookup, Tag tag) { return decode(NbtOps.toPlain(tag), lookup); }

    public Tag encodeTag(T value) { return NbtOps.fromPlain(encode(value)); }

    public static Codec<Integer> intRange(int min, int max) {
        return INT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"));
    }

    public static Codec<Float> floatRange(float min, float max) {
        return FLOAT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"));
    }

    @SuppressWarnings("unchecked")
    public <S> Codec<S> comapFlatMap(Function<? super T, ? extends DataResult<? extends S>> to, Function<? super S, ? extends T> from) {
        return of((in, lookup) -> decode(in, lookup).flatMap(t -> (DataResult<S>) to.apply(t)), s -> encode(from.apply(s)));
    }

    public <S> Codec<S> xmap(Function<? super T, ? extends S> to, Function<? super S, ? extends T> from) {
        return of((in, lookup) -> decode(in, lookup).map(to), s -> encode(from.apply(s)));
    }

    public Codec<T> validate(Function<T, DataResult<T>> check) {
        // A value that fails the check throws IllegalStateException on encode, where the library's
        // validate gives an error result instead.
        return of((in, lookup) -> decode(in, lookup).flatMap(check), value -> encode(check.apply(value).getOrThrow()));
    }

    public Codec<List<T>> listOf() {
        return of((in, lookup) -> {
            List<?> items = asList(in);
            if (items == null) {
                return DataResult.error(() -> "Not a list: " + in);
            }
            List<T> values = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                int index = i;
                DataResult<T> item = decode(items.get(i), lookup);
                if (item.isError()) {
                    return item.<List<T>>map(v -> null).mapError(e -> "[" + index + "]: " + e);
                }
                values.add(item.getOrThrow());
            }
            return DataResult.success(values);
        }, values -> values.stream().map(this::encode).toList());
    }

    public MapCodec<T> fieldOf(String name) {
        return MapCodec.of((map, lookup) -> map.get(name) == null ? DataResult.error(() -> "No key " + name + " in " + map)
                : decode(map.get(name), lookup).mapError(e -> name + ": " + e), (value, map) -> map.put(name, encode(value)));
    }

    public MapCodec<Optional<T>> optionalFieldOf(String name) {
        return MapCodec.of((map, lookup) -> map.get(name) == null ? DataResult.success(Optional.empty())
                : decode(map.get(name), lookup).map(Optional::of).mapError(e -> name + ": " + e),
                (value, map) -> value.ifPresent(v -> map.put(name, encode(v))));
    }

    public MapCodec<T> optionalFieldOf(String name, T defaultValue) {
        return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), value -> Objects.equals(value, defaultValue) ? Optional.empty() : Optional.of(value));
    }

    /** Reads the {@code typeKey} field with this codec, then the rest of the map with the codec that type names. */
    @SuppressWarnings("unchecked")
    public <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends T> type, Function<? super T, ? extends MapCodec<? extends E>> codec) {
        return MapCodec.<E>of((map, lookup) -> fieldOf(typeKey).decode(map, lookup)
                .flatMap(t -> (DataResult<E>) codec.apply(t).decode(map, lookup)), (value, map) -> {
            T t = type.apply(value);
            map.put(typeKey, encode(t));
            ((MapCodec<E>) codec.apply(t)).encode(value, map);
        }).codec();
    }

    /** A plain list or int array as a list, or null. */
    public static List<?> asList(Object plain) {
        return switch (plain) {
            case List<?> list -> list;
            case int[] a -> IntStream.of(a).boxed().toList();
            case null, default -> null;
        };
    }
}
