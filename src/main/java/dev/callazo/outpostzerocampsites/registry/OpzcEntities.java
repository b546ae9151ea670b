// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.registry;
import dev.callazo.outpostzerocampsites.entity.BlackBearEntity;
import dev.callazo.outpostzerocampsites.entity.BrownBearEntity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
public final class OpzcEntities { public static DeferredHolder<EntityType<?>, EntityType<BrownBearEntity>> BROWN_BEAR; public static DeferredHolder<EntityType<?>, EntityType<BlackBearEntity>> BLACK_BEAR; }
