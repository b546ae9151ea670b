// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.entity.BlockEntityTypes, only what the mod uses.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockEntityTypes {
    public static final BlockEntityType<?> CAMPFIRE = null;
    protected BlockEntityTypes() {}
    public static final BlockEntityType<JigsawBlockEntity> JIGSAW = net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE.register(
            net.minecraft.resources.Identifier.withDefaultNamespace("jigsaw"),
            new BlockEntityType<>(JigsawBlockEntity::new, false, net.minecraft.world.level.block.Blocks.JIGSAW));
    public static final BlockEntityType<BarrelBlockEntity> BARREL = net.minecraft.core.registries.BuiltInRegistries.BLOCK_ENTITY_TYPE.register(
            net.minecraft.resources.Identifier.withDefaultNamespace("barrel"),
            new BlockEntityType<>(BarrelBlockEntity::new, false, net.minecraft.world.level.block.Blocks.BARREL));
}
