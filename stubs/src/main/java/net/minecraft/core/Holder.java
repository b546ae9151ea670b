// Stand-in for Minecraft 26.1: net.minecraft.core.Holder, only what the mod uses.
package net.minecraft.core;

import net.minecraft.world.level.biome.Biome;
import net.minecraft.tags.TagKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface Holder<T> {
    static <V> Holder<V> direct(V p0) { return null; }
    default boolean is(TagKey<Biome> p0) { return false; }
    default T value() { return null; }
}
