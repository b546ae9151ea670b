package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.util.ProblemReporter;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * Preserves LanternBlockEntity data and components on dropped lantern items.
 */
@EventBusSubscriber(modid = "outpostzerocampsites")
public final class LanternDropEvents {

    private LanternDropEvents() {
    }

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        if (!(event.getBlockEntity() instanceof LanternBlockEntity lantern)) {
            return;
        }
        // Only lantern item stacks are changed. Other drops from the same block stay as they are.
        // Every matching stack gets the same data.
        event.getDrops().forEach(item -> {
            if (!item.getItem().is(OpzcItems.LANTERN.get())) {
                return;
            }
            // Write the custom data into a tag
            TagValueOutput output = TagValueOutput.createWithContext(
                ProblemReporter.DISCARDING, event.getLevel().registryAccess()
            );
            lantern.saveCustomOnly(output);
            // Remove components that will be applied separately via applyComponents
            lantern.removeComponentsFromTag(output);
            // Store the remaining data as block entity data on the item
            BlockItem.setBlockEntityData(item.getItem(), lantern.getType(), output);
            // Copy the block entity's components onto the item
            item.getItem().applyComponents(lantern.collectComponents());
        });
    }
}
