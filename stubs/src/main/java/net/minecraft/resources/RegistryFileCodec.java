// Stand-in for Minecraft 26.1.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.*;

public final class RegistryFileCodec {
    private RegistryFileCodec() {
    }

    /** "ns:id" is looked up in the decoding registries (built-in ones if none); anything else is decoded in place. */
    public static <E> Codec<Holder<E>> create(ResourceKey<? extends Registry<E>> registryKey, Codec<E> elementCodec) {
        return Codec.of((in, lookup) -> {
            if (!(in instanceof String text)) {
                return elementCodec.decode(in, lookup).map(Holder::direct);
            }
            Optional<Registry<E>> registry = (lookup != null ? lookup : new RegistryAccess(List.of())).lookup(registryKey);
            return Identifier.read(text).flatMap(id -> registry.flatMap(found -> found.get(id))
                    .map(holder -> DataResult.<Holder<E>>success(holder))
                    .orElseGet(() -> DataResult.error(() -> "Unknown id in " + registryKey.identifier() + ": " + id)));
        }, holder -> holder.unwrapKey().<Object>map(key -> key.identifier().toString()).orElseGet(() -> elementCodec.encode(holder.value())));
    }
}
