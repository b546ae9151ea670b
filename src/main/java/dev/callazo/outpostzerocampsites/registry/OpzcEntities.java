/*
 * Registers the two bear entity types on OpzcRegistries.ENTITY_TYPES through one helper, so both
 * share the creature category, tracking range and sizing rule and differ only in name, factory and
 * scale.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.BearEntity;
import dev.callazo.outpostzerocampsites.entity.BlackBearEntity;
import dev.callazo.outpostzerocampsites.entity.BrownBearEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcEntities {
    public static final DeferredHolder<EntityType<?>, EntityType<BrownBearEntity>> BROWN_BEAR = registerBear(
            "brown_bear",
            BrownBearEntity::new,
            OpzcDefaults.BROWN_BEAR_SCALE
    );
    public static final DeferredHolder<EntityType<?>, EntityType<BlackBearEntity>> BLACK_BEAR = registerBear(
            "black_bear",
            BlackBearEntity::new,
            OpzcDefaults.BLACK_BEAR_SCALE
    );

    private OpzcEntities() {
    }

    /**
     * The type is built inside the registry callback, so its ResourceKey is made from the id the
     * registry assigns and matches the registered name. Width and height are both BEAR_BASE_SIZE
     * times scale: a base of 1.5 with a scale of 1.2 gives a hitbox 1.8 wide and 1.8 tall.
     */
    private static <T extends BearEntity> DeferredHolder<EntityType<?>, EntityType<T>> registerBear(
            String name,
            EntityType.EntityFactory<T> factory,
            float scale
    ) {
        float size = OpzcDefaults.BEAR_BASE_SIZE * scale;
        return OpzcRegistries.ENTITY_TYPES.register(
                name,
                id -> EntityType.Builder.of(factory, MobCategory.CREATURE)
                        .sized(size, size)
                        .clientTrackingRange(OpzcDefaults.BEAR_CLIENT_TRACKING_RANGE)
                        .build(ResourceKey.create(Registries.ENTITY_TYPE, id))
        );
    }
}
