// Stand-in for Minecraft 26.1: net.minecraft.core.Registry, only what the mod uses.
package net.minecraft.core;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Registry<T> {
    protected Registry() {}
    public Set<Map.Entry<ResourceKey<T>,T>> entrySet() { return null; }
    public Optional<HolderSet<T>> get(TagKey<T> p0) { return null; }
    public Identifier getKey(T p0) { return null; }
    public Optional<T> getOptional(Identifier p0) { return null; }
    public T getValue(Identifier p0) { return null; }
}
