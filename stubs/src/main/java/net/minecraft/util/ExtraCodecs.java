// Stand-in for Minecraft 26.1: net.minecraft.util.ExtraCodecs, only what the mod uses.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ExtraCodecs {
    public static final Codec<Integer> NON_NEGATIVE_INT = null;
    protected ExtraCodecs() {}
}
