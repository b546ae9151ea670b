// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.Blocks, only what the mod uses.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Blocks {
    public static final Block AIR = null;
    public static final Block CRAFTING_TABLE = null;
    public static final Block JIGSAW = null;
    public static final Block STRUCTURE_VOID = null;
    protected Blocks() {}

    // The tent's loot barrels; its canvas, one colour per palette of its template.
    public static final Block BARREL = register("barrel", new BarrelBlock(props("barrel")));
    public static final Block WHITE_WOOL = wool("white_wool");
    public static final Block ORANGE_WOOL = wool("orange_wool");
    public static final Block LIGHT_GRAY_WOOL = wool("light_gray_wool");
    public static final Block GRAY_WOOL = wool("gray_wool");
    public static final Block BROWN_WOOL = wool("brown_wool");
    public static final Block GREEN_WOOL = wool("green_wool");
    public static final Block RED_WOOL = wool("red_wool");

    private static Block wool(String name) {
        return register(name, new Block(props(name)));
    }

    private static net.minecraft.world.level.block.state.BlockBehaviour.Properties props(String name) {
        return net.minecraft.world.level.block.state.BlockBehaviour.Properties.of().setId(net.minecraft.resources.ResourceKey.create(
                net.minecraft.core.registries.Registries.BLOCK, net.minecraft.resources.Identifier.withDefaultNamespace(name)));
    }

    private static Block register(String name, Block block) {
        return net.minecraft.core.registries.BuiltInRegistries.BLOCK.register(net.minecraft.resources.Identifier.withDefaultNamespace(name), block);
    }
}
