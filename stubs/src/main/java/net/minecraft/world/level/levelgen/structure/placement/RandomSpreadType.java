// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.placement;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RandomSpreadType {
    public static final Codec<RandomSpreadType> CODEC = null;
    public static final RandomSpreadType LINEAR = null;
    protected RandomSpreadType() {}
}
