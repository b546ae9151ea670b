// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Blocks;

/**
 * Only three types here; the game declares these constants on BlockEntityType itself.
 */
public final class BlockEntityTypes {
    public static final BlockEntityType<CampfireBlockEntity> CAMPFIRE = BuiltInRegistries.BLOCK_ENTITY_TYPE.register(
            Identifier.withDefaultNamespace("campfire"),
            new BlockEntityType<>(CampfireBlockEntity::new, false, Blocks.CAMPFIRE, Blocks.SOUL_CAMPFIRE));
    public static final BlockEntityType<JigsawBlockEntity> JIGSAW = BuiltInRegistries.BLOCK_ENTITY_TYPE.register(
            Identifier.withDefaultNamespace("jigsaw"), new BlockEntityType<>(JigsawBlockEntity::new, false, Blocks.JIGSAW));
    public static final BlockEntityType<BarrelBlockEntity> BARREL = BuiltInRegistries.BLOCK_ENTITY_TYPE.register(
            Identifier.withDefaultNamespace("barrel"), new BlockEntityType<>(BarrelBlockEntity::new, false, Blocks.BARREL));

    private BlockEntityTypes() {
    }
}
