// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import net.minecraft.network.RegistryFriendlyByteBuf;
import org.jetbrains.annotations.Nullable;

public class AttachmentType<T> {
    private final Supplier<T> defaultValueSupplier;
    private final @Nullable AttachmentSyncHandler<T> syncHandler;

    private AttachmentType(Builder<T> builder) {
        this.defaultValueSupplier = builder.defaultValueSupplier;
        this.syncHandler = builder.syncHandler;
    }

    public static <V> AttachmentType.Builder<V> builder(Supplier<V> defaultValueSupplier) {
        return new Builder<>(defaultValueSupplier);
    }

    public T createDefault() { return defaultValueSupplier.get(); }

    /** Stand-in for the sync packet: the holder's value through the sync handler into a buffer, read into the client copy. */
    public void sync(IAttachmentHolder from, IAttachmentHolder to, boolean initialSync) {
        if (syncHandler == null) {
            throw new IllegalStateException("Attachment type has no sync handler");
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        syncHandler.write(buffer, from.getData(this), initialSync);
        T read = syncHandler.read(to, buffer, to.hasData(this) ? to.getData(this) : null);
        to.setData(this, read);
    }

    public static class Builder<T> {
        private final Supplier<T> defaultValueSupplier;
        private @Nullable AttachmentSyncHandler<T> syncHandler;

        private Builder(Supplier<T> defaultValueSupplier) {
            this.defaultValueSupplier = defaultValueSupplier;
        }

        public AttachmentType.Builder<T> sync(AttachmentSyncHandler<T> handler) {
            this.syncHandler = handler;
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(this);
        }
    }
}
