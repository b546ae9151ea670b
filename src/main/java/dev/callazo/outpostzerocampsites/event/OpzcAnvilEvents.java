package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.world.item.Item;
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
        if (event.getLeft().is((Item) OpzcItems.FIRE_AXE.get()) && event.getRight().is((Item) OpzcItems.FIRE_AXE.get())) {
            event.setCanceled(true);
        }
    }
}
