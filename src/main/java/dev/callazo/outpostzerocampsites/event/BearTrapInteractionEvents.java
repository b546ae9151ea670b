/*
 * Connects two NeoForge events to bear trap handling in BearTrapInteractions. Right-clicking an
 * entity that a trap releases replaces the normal interaction, and the loot of a creature held by
 * an advanced trap goes into that trap's storage.
 */
package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.block.BearTrapInteractions;
import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class BearTrapInteractionEvents {

    private BearTrapInteractionEvents() {
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Only a successful release cancels the event with SUCCESS; otherwise the normal entity
        // interaction goes ahead.
        if (!BearTrapInteractions.releaseCaughtEntity(event.getLevel(), event.getTarget())) {
            return;
        }

        event.setCancellationResult(InteractionResult.SUCCESS);
        event.setCanceled(true);
    }

    // The drops of a creature dying held in an advanced trap go into its storage; what does not fit drops as usual.
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        if (!(BearTrapInteractions.findTrapHolding(event.getEntity().level(), event.getEntity())
                instanceof AdvancedBearTrapBlockEntity trap)) {
            return;
        }

        // The predicate first writes each remainder back into its item entity and then returns
        // true only for fully stored stacks, so removeIf both trims the list and shrinks the
        // partial drops.
        event.getDrops().removeIf(drop -> {
            ItemStack leftover = trap.storeLoot(drop.getItem());
            drop.setItem(leftover);
            return leftover.isEmpty();
        });
    }
}
