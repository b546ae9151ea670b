// Stand-in for Minecraft 26.1: com.mojang.datafixers.Products, only what the mod uses.
package com.mojang.datafixers;

import com.mojang.datafixers.util.Function10;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function7;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Products {
    protected Products() {}
    public static class P1<O, T1> {
        protected P1() {}
        public RecordCodecBuilder<O,O> apply(RecordCodecBuilder.Instance<O> p0, Function<T1,O> p1) { return null; }
    }
    public static class P10<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> {
        protected P10() {}
        public RecordCodecBuilder<O,O> apply(RecordCodecBuilder.Instance<O> p0, Function10<T1,T2,T3,T4,T5,T6,T7,T8,T9,T10,O> p1) { return null; }
    }
    public static class P5<O, T1, T2, T3, T4, T5> {
        protected P5() {}
        public RecordCodecBuilder<O,O> apply(RecordCodecBuilder.Instance<O> p0, Function5<T1,T2,T3,T4,T5,O> p1) { return null; }
    }
    public static class P7<O, T1, T2, T3, T4, T5, T6, T7> {
        protected P7() {}
        public RecordCodecBuilder<O,O> apply(RecordCodecBuilder.Instance<O> p0, Function7<T1,T2,T3,T4,T5,T6,T7,O> p1) { return null; }
    }
}
