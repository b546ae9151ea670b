// Stand-in for Minecraft 26.1.
package net.minecraft.core.registries.codec;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class RegistryCodecs {
    private RegistryCodecs() {
    }

    /** "#ns:tag" (a tag, read when used), "ns:id" or a list of ids, looked up in the decoding registries (built-in ones if none). */
    public static <E> Codec<HolderSet<E>> holderSet(ResourceKey<? extends Registry<E>> registryKey) {
        // A direct set is always encoded as a list of ids, even with one entry; Minecraft's codec
        // writes a lone id as a plain string.
        return Codec.of((in, lookup) -> {
            Optional<Registry<E>> found = (lookup != null ? lookup : new RegistryAccess(List.of())).lookup(registryKey);
            if (found.isEmpty()) {
                return DataResult.error(() -> "No registry " + registryKey.identifier());
            }
            Registry<E> registry = found.get();
            if (in instanceof String text && text.startsWith("#")) {
                return Identifier.read(text.substring(1)).map(id -> new HolderSet.Named<>(registry, TagKey.create(registryKey, id)));
            }
            return Identifier.CODEC.listOf().decode(in instanceof String ? List.of(in) : in, lookup).flatMap(ids -> {
                List<Holder<E>> holders = new ArrayList<>();
                for (Identifier id : ids) {
                    Optional<Holder.Reference<E>> holder = registry.get(id);
                    if (holder.isEmpty()) {
                        return DataResult.error(() -> "Unknown id in " + registryKey.identifier() + ": " + id);
                    }
                    holders.add(holder.get());
                }
                return DataResult.success(HolderSet.direct(holders));
            });
        }, set -> set instanceof HolderSet.Named<E> named ? "#" + named.key().location()
                : set.stream().map(holder -> holder.unwrapKey().orElseThrow().identifier().toString()).toList());
    }
}
