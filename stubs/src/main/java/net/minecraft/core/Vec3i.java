// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.List;

public class Vec3i implements Comparable<Vec3i> {
    public static final Vec3i ZERO = new Vec3i(0, 0, 0);
    private int x;
    private int y;
    private int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** A list [x, y, z] whose components each lie within [-max, max]. */
    public static Codec<Vec3i> offsetCodec(int max) {
        return Codec.INT.listOf().comapFlatMap(list -> {
            if (list.size() != 3) {
                return DataResult.error(() -> "Expected 3 coordinates, got " + list);
            }
            Vec3i offset = new Vec3i(list.get(0), list.get(1), list.get(2));
            if (Math.abs(offset.x) > max || Math.abs(offset.y) > max || Math.abs(offset.z) > max) {
                return DataResult.error(() -> "Position out of range, expected at most " + max + ": " + offset);
            }
            return DataResult.success(offset);
        }, offset -> List.of(offset.x, offset.y, offset.z));
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }

    protected Vec3i setX(int x) { this.x = x; return this; }
    protected Vec3i setY(int y) { this.y = y; return this; }
    protected Vec3i setZ(int z) { this.z = z; return this; }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public int compareTo(Vec3i other) {
        if (y != other.y) return Integer.compare(y, other.y);
        if (z != other.z) return Integer.compare(z, other.z);
        return Integer.compare(x, other.x);
    }

    /**
     * Prints "[x, y, z]"; Minecraft's Vec3i prints through a toString helper as "Vec3i{x=.., y=..,
     * z=..}".
     */
    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
