// Stand-in for Minecraft 26.1: net.minecraft.core.Vec3i, only what the mod uses.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Vec3i {
    public static final Vec3i ZERO = null;
    protected Vec3i() {}
    public static Codec<Vec3i> offsetCodec(int p0) { return null; }
    public int getX() { return 0; }
    public int getY() { return 0; }
    public int getZ() { return 0; }
}
