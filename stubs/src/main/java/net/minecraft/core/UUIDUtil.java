// Stand-in for Minecraft 26.1: net.minecraft.core.UUIDUtil, only what the mod uses.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class UUIDUtil {
    public static final Codec<UUID> CODEC = null;
    protected UUIDUtil() {}
}
