// Stand-in for Minecraft 26.1: net.minecraft.core.Vec3i, only what the mod uses.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Vec3i {
    public static final Vec3i ZERO = null;
    protected Vec3i() {}
    /** A list [x, y, z] whose components each lie within [-max, max]. */
    public static Codec<Vec3i> offsetCodec(int max) {
        return Codec.INT.listOf().comapFlatMap(list -> list.size() == 3 && list.stream().allMatch(v -> Math.abs(v) <= max)
                ? com.mojang.serialization.DataResult.success((Vec3i) new BlockPos(list.get(0), list.get(1), list.get(2)))
                : com.mojang.serialization.DataResult.error(() -> "Expected 3 coordinates within " + max + ": " + list), v -> List.of(v.getX(), v.getY(), v.getZ()));
    }
    public int getX() { return 0; }
    public int getY() { return 0; }
    public int getZ() { return 0; }
}
