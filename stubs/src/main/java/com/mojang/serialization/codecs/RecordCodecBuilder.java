// Stand-in for Minecraft 26.1: com.mojang.serialization.codecs.RecordCodecBuilder, only what the mod uses.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import com.mojang.datafixers.Products;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RecordCodecBuilder<O, F> {
    protected RecordCodecBuilder() {}
    public static <O> MapCodec<O> mapCodec(Function<RecordCodecBuilder.Instance<O>,? extends RecordCodecBuilder<O,O>> p0) { return null; }
    public static class Instance<O> {
        protected Instance() {}
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> Products.P10<O,T1,T2,T3,T4,T5,T6,T7,T8,T9,T10> group(RecordCodecBuilder<O,T1> p0, RecordCodecBuilder<O,T2> p1, RecordCodecBuilder<O,T3> p2, RecordCodecBuilder<O,T4> p3, RecordCodecBuilder<O,T5> p4, RecordCodecBuilder<O,T6> p5, RecordCodecBuilder<O,T7> p6, RecordCodecBuilder<O,T8> p7, RecordCodecBuilder<O,T9> p8, RecordCodecBuilder<O,T10> p9) { return null; }
        public <T1, T2, T3, T4, T5, T6, T7> Products.P7<O,T1,T2,T3,T4,T5,T6,T7> group(RecordCodecBuilder<O,T1> p0, RecordCodecBuilder<O,T2> p1, RecordCodecBuilder<O,T3> p2, RecordCodecBuilder<O,T4> p3, RecordCodecBuilder<O,T5> p4, RecordCodecBuilder<O,T6> p5, RecordCodecBuilder<O,T7> p6) { return null; }
        public <T1, T2, T3, T4, T5> Products.P5<O,T1,T2,T3,T4,T5> group(RecordCodecBuilder<O,T1> p0, RecordCodecBuilder<O,T2> p1, RecordCodecBuilder<O,T3> p2, RecordCodecBuilder<O,T4> p3, RecordCodecBuilder<O,T5> p4) { return null; }
        public <T1> Products.P1<O,T1> group(RecordCodecBuilder<O,T1> p0) { return null; }
    }
}
