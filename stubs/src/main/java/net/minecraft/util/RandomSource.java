// Stand-in for Minecraft 26.1: net.minecraft.util.RandomSource, only what the mod uses.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RandomSource {
    protected RandomSource() {}
    public static RandomSource create(long p0) { return null; }
    public boolean nextBoolean() { return false; }
    public double nextDouble() { return 0.0D; }
    public float nextFloat() { return 0.0F; }
    public double nextGaussian() { return 0.0D; }
    public int nextInt(int p0) { return 0; }
    public long nextLong() { return 0; }
}
