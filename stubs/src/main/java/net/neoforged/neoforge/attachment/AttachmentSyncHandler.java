// Stand-in for NeoForge 26.1: net.neoforged.neoforge.attachment.AttachmentSyncHandler, only what the mod uses.
package net.neoforged.neoforge.attachment;

import net.minecraft.network.RegistryFriendlyByteBuf;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface AttachmentSyncHandler<T> {
    default T read(IAttachmentHolder p0, RegistryFriendlyByteBuf p1, T p2) { return null; }
    default void write(RegistryFriendlyByteBuf p0, T p1, boolean p2) {}
}
