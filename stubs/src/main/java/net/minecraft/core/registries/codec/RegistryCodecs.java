// Stand-in for Minecraft 26.1: net.minecraft.core.registries.codec.RegistryCodecs, only what the mod uses.
package net.minecraft.core.registries.codec;

import com.mojang.serialization.Codec;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegistryCodecs {
    protected RegistryCodecs() {}
    public static Codec<HolderSet<StructureSet>> holderSet(ResourceKey<Registry<StructureSet>> p0) { return null; }
}
