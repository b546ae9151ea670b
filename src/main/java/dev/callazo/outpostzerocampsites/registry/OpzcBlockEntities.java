/*
 * Registers the block entity types for the lantern, both bear traps and the fish traps, each tying
 * a block entity constructor to the blocks allowed to host it. Each supplier runs only when the
 * registry fires, and it calls get() on the block holders, so those blocks must already be
 * registered by then.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.block.entity.BearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcBlockEntities {
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LanternBlockEntity>> LANTERN = OpzcRegistries.BLOCK_ENTITY_TYPES.register(
            "lantern",
            () -> new BlockEntityType<>(
                    LanternBlockEntity::new,
                    false,
                    OpzcBlocks.LANTERN.get()
            )
    );
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BearTrapBlockEntity>> BEAR_TRAP = OpzcRegistries.BLOCK_ENTITY_TYPES.register(
            "bear_trap",
            () -> new BlockEntityType<>(
                    BearTrapBlockEntity::new,
                    false,
                    OpzcBlocks.BEAR_TRAP.get()
            )
    );
    /**
     * The advanced bear trap gets its own type and entity class rather than sharing BEAR_TRAP's.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AdvancedBearTrapBlockEntity>> ADVANCED_BEAR_TRAP = OpzcRegistries.BLOCK_ENTITY_TYPES.register(
            "advanced_bear_trap",
            () -> new BlockEntityType<>(
                    AdvancedBearTrapBlockEntity::new,
                    false,
                    OpzcBlocks.ADVANCED_BEAR_TRAP.get()
            )
    );
    /**
     * One type serves both the basic and the advanced fish trap blocks, so placing either block
     * creates a FishTrapBlockEntity under the same type id.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FishTrapBlockEntity>> FISH_TRAP = OpzcRegistries.BLOCK_ENTITY_TYPES.register(
            "fish_trap",
            () -> new BlockEntityType<>(
                    FishTrapBlockEntity::new,
                    false,
                    OpzcBlocks.FISH_TRAP.get(),
                    OpzcBlocks.ADVANCED_FISH_TRAP.get()
            )
    );

    private OpzcBlockEntities() {
    }
}
