/*
 * Passes every server-side player who logs in to OpzcAdvancements.ensureRootForExistingProgress.
 * The instanceof check skips player entities that are not ServerPlayer instances. The private
 * constructor keeps this static subscriber from being instantiated.
 */
package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.util.OpzcAdvancements;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class OpzcAdvancementEvents {
    private OpzcAdvancementEvents() {
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            OpzcAdvancements.ensureRootForExistingProgress(player);
        }
    }
}
