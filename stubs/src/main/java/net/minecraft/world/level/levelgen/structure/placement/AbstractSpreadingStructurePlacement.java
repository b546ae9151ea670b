// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.placement.AbstractSpreadingStructurePlacement, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.placement;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AbstractSpreadingStructurePlacement extends StructurePlacement {
    protected AbstractSpreadingStructurePlacement() {}
    public static class ExclusionZone {
        public static final Codec<AbstractSpreadingStructurePlacement.ExclusionZone> CODEC = null;
        protected ExclusionZone() {}
    }
    public static class FrequencyReductionMethod {
        public static final Codec<AbstractSpreadingStructurePlacement.FrequencyReductionMethod> CODEC = null;
        public static final AbstractSpreadingStructurePlacement.FrequencyReductionMethod DEFAULT = null;
        protected FrequencyReductionMethod() {}
    }
}
