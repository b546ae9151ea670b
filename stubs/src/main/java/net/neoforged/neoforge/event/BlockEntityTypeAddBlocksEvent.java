// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent, lets mods add valid blocks to a block entity type.
package net.neoforged.neoforge.event;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BlockEntityTypeAddBlocksEvent extends Event implements IModBusEvent {
    public void modify(BlockEntityType<?> type, Block... blocks) {
        type.addValidBlocks(blocks);
    }
}
