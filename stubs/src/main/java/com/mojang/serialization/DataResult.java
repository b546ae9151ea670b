// Stand-in for Minecraft 26.1: com.mojang.serialization.DataResult, only what the mod uses.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DataResult<T> {
    protected DataResult() {}
    public static <R> DataResult<R> error(Supplier<String> p0) { return null; }
    public static <R> DataResult<R> success(R p0) { return null; }
    public T getOrThrow() { return null; }
}
