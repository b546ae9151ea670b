// Stand-in for Minecraft 26.1: com.mojang.serialization.Codec, only what the mod uses.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Codec<T> {
    public static final Codec<String> STRING = null;
    protected Codec() {}
    public static Codec<Float> floatRange(float p0, float p1) { return null; }
    public static Codec<Integer> intRange(int p0, int p1) { return null; }
    public <S> Codec<S> comapFlatMap(Function<? super T,? extends DataResult<? extends S>> p0, Function<? super S,? extends T> p1) { return null; }
    public MapCodec<T> fieldOf(String p0) { return null; }
    public MapCodec<Optional<T>> optionalFieldOf(String p0) { return null; }
    public MapCodec<T> optionalFieldOf(String p0, T p1) { return null; }
    public DataResult<T> parse(com.google.gson.JsonElement p0) { return null; }
}
