// Stand-in for Minecraft 26.1: net.minecraft.core.HolderSet, only what the mod uses.
package net.minecraft.core;

import net.minecraft.util.RandomSource;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    static <T> HolderSet<T> direct() { return null; }
    default Optional<Holder<T>> getRandomElement(RandomSource p0) { return null; }
}
