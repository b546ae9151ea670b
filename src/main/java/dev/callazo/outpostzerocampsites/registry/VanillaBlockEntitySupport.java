/*
 * Adds the healing campfire to the vanilla campfire block entity type's valid blocks, so that
 * block can hold a campfire block entity.
 */
package dev.callazo.outpostzerocampsites.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;

public final class VanillaBlockEntitySupport {
    private VanillaBlockEntitySupport() {
    }

    public static void register(BlockEntityTypeAddBlocksEvent event) {
        event.modify(BlockEntityTypes.CAMPFIRE, new Block[]{OpzcBlocks.HEALING_CAMPFIRE.get()});
    }
}
