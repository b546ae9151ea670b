// Stand-in for Minecraft 26.1: net.minecraft.core.RegistryAccess, only what the mod uses.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegistryAccess implements HolderLookup.Provider {
    protected RegistryAccess() {}
    public <E> Holder<E> getOrThrow(ResourceKey<E> p0) { return null; }
    public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> p0) { return null; }
}
