/*
 * Registers the mod's blocks on OpzcRegistries.BLOCKS; each holder pairs a registry name with a
 * factory that receives the properties built beside it. The holders are static fields, so they
 * exist once the class loads, but a holder's block exists only after the registry event has run,
 * and get() before then fails. Every block here calls noOcclusion, so none counts as a full opaque
 * cube for face culling or light.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.block.AdvancedBearTrapBlock;
import dev.callazo.outpostzerocampsites.block.BearTrapBlock;
import dev.callazo.outpostzerocampsites.block.CampfireLogBlock;
import dev.callazo.outpostzerocampsites.block.FishTrapBlock;
import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcBlocks {
    /**
     * Light level is read from the LIT property: OpzcDefaults.LANTERN_LIGHT_LEVEL when lit, 0 when
     * not, so LanternBlock must define LIT in its states or getValue throws. The single strength
     * value sets hardness and blast resistance both to 3.5.
     */
    public static final DeferredHolder<Block, LanternBlock> LANTERN = OpzcRegistries.BLOCKS.registerBlock(
            "lantern",
            LanternBlock::new,
            BlockBehaviour.Properties.of()
                    .strength(3.5F)
                    .lightLevel(state -> state.getValue(LanternBlock.LIT) ? OpzcDefaults.LANTERN_LIGHT_LEVEL : 0)
                    .noOcclusion()
    );
    /**
     * Reuses vanilla ChainBlock behaviour, with hardness 5 and blast resistance 6.
     */
    public static final DeferredHolder<Block, ChainBlock> HEAVY_CHAIN = OpzcRegistries.BLOCKS.registerBlock(
            "heavy_chain",
            ChainBlock::new,
            BlockBehaviour.Properties.of().strength(5.0F, 6.0F).noOcclusion()
    );
    public static final DeferredHolder<Block, BearTrapBlock> BEAR_TRAP = OpzcRegistries.BLOCKS.registerBlock(
            "bear_trap",
            BearTrapBlock::new,
            BlockBehaviour.Properties.of()
                    .strength(OpzcDefaults.BEAR_TRAP_BLOCK_HARDNESS, OpzcDefaults.BEAR_TRAP_BLOCK_RESISTANCE)
                    .noOcclusion()
    );
    /**
     * Shares the plain bear trap's hardness and resistance constants; only the block class and the
     * name differ.
     */
    public static final DeferredHolder<Block, AdvancedBearTrapBlock> ADVANCED_BEAR_TRAP = OpzcRegistries.BLOCKS.registerBlock(
            "advanced_bear_trap",
            AdvancedBearTrapBlock::new,
            BlockBehaviour.Properties.of()
                    .strength(OpzcDefaults.BEAR_TRAP_BLOCK_HARDNESS, OpzcDefaults.BEAR_TRAP_BLOCK_RESISTANCE)
                    .noOcclusion()
    );
    public static final DeferredHolder<Block, FishTrapBlock> FISH_TRAP = OpzcRegistries.BLOCKS.registerBlock(
            "fish_trap",
            FishTrapBlock::new,
            BlockBehaviour.Properties.of()
                    .strength(OpzcDefaults.FISH_TRAP_BLOCK_HARDNESS, OpzcDefaults.FISH_TRAP_BLOCK_RESISTANCE)
                    .noOcclusion()
    );
    /**
     * Same FishTrapBlock class as FISH_TRAP; this entry differs only in its name and in its own
     * hardness and resistance constants.
     */
    public static final DeferredHolder<Block, FishTrapBlock> ADVANCED_FISH_TRAP = OpzcRegistries.BLOCKS.registerBlock(
            "advanced_fish_trap",
            FishTrapBlock::new,
            BlockBehaviour.Properties.of()
                    .strength(OpzcDefaults.ADVANCED_FISH_TRAP_BLOCK_HARDNESS, OpzcDefaults.ADVANCED_FISH_TRAP_BLOCK_RESISTANCE)
                    .noOcclusion()
    );
    // Uses the vanilla campfire block entity; VanillaBlockEntitySupport adds this block to its valid blocks.
    public static final DeferredHolder<Block, CampfireBlock> HEALING_CAMPFIRE = OpzcRegistries.BLOCKS.registerBlock(
            "healing_campfire",
            properties -> new CampfireBlock(true, OpzcDefaults.HEALING_CAMPFIRE_FIRE_DAMAGE, properties),
            BlockBehaviour.Properties.of()
                    .strength(2.0F)
                    .lightLevel(state -> state.getValue(CampfireBlock.LIT) ? 15 : 0)
                    .noOcclusion()
    );
    /**
     * strength(2.0F) sets hardness and resistance both to 2, the same as the healing campfire
     * above.
     */
    public static final DeferredHolder<Block, CampfireLogBlock> CAMPFIRE_LOG = OpzcRegistries.BLOCKS.registerBlock(
            "campfire_log",
            CampfireLogBlock::new,
            BlockBehaviour.Properties.of().strength(2.0F).noOcclusion()
    );

    private OpzcBlocks() {
    }
}
