/*
 * Registers a wolf howl state attachment that starts at WolfHowlState.DEFAULT and is synced to
 * clients as two booleans.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.entity.WolfHowlState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.neoforged.neoforge.attachment.AttachmentSyncHandler;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.attachment.IAttachmentHolder;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpzcAttachments {
    public static final DeferredHolder<AttachmentType<?>, AttachmentType<WolfHowlState>> WOLF_HOWL_STATE = OpzcRegistries.ATTACHMENT_TYPES.register(
            "wolf_howl_state",
            () -> AttachmentType.builder(() -> WolfHowlState.DEFAULT)
                    .sync(new AttachmentSyncHandler<>() {
                        @Override
                        public void write(@NotNull RegistryFriendlyByteBuf buffer, WolfHowlState attachment, boolean initialSync) {
                            // Writes howling first and then poseActive. read must consume them in
                            // that same order, so any new field has to be added to both sides in
                            // the same position.
                            buffer.writeBoolean(attachment.howling());
                            buffer.writeBoolean(attachment.poseActive());
                        }

                        @Override
                        public @NotNull WolfHowlState read(@NotNull IAttachmentHolder holder, @NotNull RegistryFriendlyByteBuf buffer, @Nullable WolfHowlState previousValue) {
                            // Ignores the previous value and builds a fresh state from the buffer.
                            // Java evaluates arguments left to right, so the constructor's first
                            // parameter receives the first boolean written, which is howling.
                            return new WolfHowlState(buffer.readBoolean(), buffer.readBoolean());
                        }
                    })
                    .build()
    );

    private OpzcAttachments() {
    }
}
