// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.registry;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
public final class OpzcBlocks { public static DeferredHolder<Block, Block> LANTERN, HEAVY_CHAIN, BEAR_TRAP, ADVANCED_BEAR_TRAP, FISH_TRAP, ADVANCED_FISH_TRAP, HEALING_CAMPFIRE, CAMPFIRE_LOG; }
