// Stand-in for Minecraft 26.1: com.mojang.datafixers.util.Either, only what the mod uses.
package com.mojang.datafixers.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Either<A, B> {
    protected Either() {}
    public static <L, R> Either<L,R> left(L p0) { return null; }
    public Optional<A> left() { return null; }
}
