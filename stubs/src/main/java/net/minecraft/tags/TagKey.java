// Stand-in for Minecraft 26.1: net.minecraft.tags.TagKey, only what the mod uses.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class TagKey<T> {
    protected TagKey() {}
    public static <E> TagKey<E> create(ResourceKey<? extends Registry<E>> p0, Identifier p1) { return null; }
}
