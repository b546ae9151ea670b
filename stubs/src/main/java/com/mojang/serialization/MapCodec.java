// Stand-in for Minecraft 26.1: com.mojang.serialization.MapCodec, only what the mod uses.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class MapCodec<T> {
    protected MapCodec() {}
    public static <A> MapCodec<A> unit(A p0) { return null; }
    public <O> RecordCodecBuilder<O,T> forGetter(Function<O,T> p0) { return null; }
    public Codec<T> codec() { return null; }
}
