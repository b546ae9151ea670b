// Stand-in for Minecraft 26.1: com.mojang.datafixers.util.Pair, only what the mod uses.
package com.mojang.datafixers.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Pair<A, B> {
    protected Pair() {}
    public static <F, S> Pair<F,S> of(F p0, S p1) { return null; }
}
