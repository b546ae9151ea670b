// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = register("air", AirBlock::new, props().replaceable().noCollision().noLootTable());
    /**
     * Unlike Minecraft, stone here lacks requiresCorrectToolForDrops, so no tool check applies to
     * its drops.
     */
    public static final Block STONE = register("stone", Block::new, props().strength(1.5F, 6.0F));
    public static final Block DIRT = register("dirt", Block::new, props().strength(0.5F));
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, props().strength(0.6F));
    public static final Block WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p),
            props().replaceable().noCollision().strength(100.0F).noLootTable());
    public static final Block CRAFTING_TABLE = register("crafting_table", Block::new, props().strength(2.5F));
    public static final Block BARREL = register("barrel", BarrelBlock::new, props().strength(2.5F));
    public static final Block WHITE_WOOL = register("white_wool", Block::new, props().strength(0.8F));
    public static final Block ORANGE_WOOL = register("orange_wool", Block::new, props().strength(0.8F));
    public static final Block LIGHT_GRAY_WOOL = register("light_gray_wool", Block::new, props().strength(0.8F));
    public static final Block GRAY_WOOL = register("gray_wool", Block::new, props().strength(0.8F));
    public static final Block BROWN_WOOL = register("brown_wool", Block::new, props().strength(0.8F));
    public static final Block GREEN_WOOL = register("green_wool", Block::new, props().strength(0.8F));
    public static final Block RED_WOOL = register("red_wool", Block::new, props().strength(0.8F));
    public static final Block JIGSAW = register("jigsaw", JigsawBlock::new, props().strength(-1.0F, 3600000.0F).noLootTable());
    /**
     * A plain Block in this stub, not Minecraft's StructureVoidBlock with its own outline and
     * render behaviour.
     */
    public static final Block STRUCTURE_VOID = register("structure_void", Block::new, props().replaceable().noCollision().noLootTable());
    public static final Block CAMPFIRE = register("campfire", p -> new CampfireBlock(true, 1, p),
            props().strength(2.0F).noOcclusion().lightLevel(state -> state.getValue(CampfireBlock.LIT) ? 15 : 0));
    public static final Block SOUL_CAMPFIRE = register("soul_campfire", p -> new CampfireBlock(false, 2, p),
            props().strength(2.0F).noOcclusion().lightLevel(state -> state.getValue(CampfireBlock.LIT) ? 10 : 0));

    private Blocks() {
    }

    private static BlockBehaviour.Properties props() {
        return BlockBehaviour.Properties.of();
    }

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.BLOCK.register(id, factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
