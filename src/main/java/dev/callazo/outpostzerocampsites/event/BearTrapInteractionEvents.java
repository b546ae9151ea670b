package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.block.BearTrapInteractions;

import net.minecraft.world.InteractionResult;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class BearTrapInteractionEvents {

    private BearTrapInteractionEvents() {
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!BearTrapInteractions.releaseCaughtEntity(event.getLevel(), event.getTarget())) {
            return;
        }

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }
}
