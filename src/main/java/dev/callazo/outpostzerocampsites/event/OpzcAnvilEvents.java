/*
 * Cancels the anvil update when both the left and right slots hold the fire axe item, so that pair
 * gets no anvil result. The check uses only the item type, not count, damage or other data. Any
 * other pairing is left to normal anvil handling.
 */
package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class OpzcAnvilEvents {
    private OpzcAnvilEvents() {
    }

    // Two fire axes cannot be combined in an anvil.
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        if (event.getLeft().is(OpzcItems.FIRE_AXE.get()) && event.getRight().is(OpzcItems.FIRE_AXE.get())) {
            event.setCanceled(true);
        }
    }
}
