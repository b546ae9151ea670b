// Stand-in for Minecraft 26.1: com.mojang.datafixers.util.Function5, only what the mod uses.
package com.mojang.datafixers.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface Function5<T1, T2, T3, T4, T5, R> {
    R apply(T1 p0, T2 p1, T3 p2, T4 p3, T5 p4);
}
