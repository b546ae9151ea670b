/*
 * Registers the two bear entity types with the mod's event hooks: one handler supplies each bear's
 * attribute map, and the other sets its natural spawn placement. Both bears share the same
 * placement: on-ground spawning at a height taken from the heightmap that ignores leaves,
 * validated by the standard animal spawn check. The event bus, not this class, decides when each
 * handler runs.
 */
package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.entity.BlackBearEntity;
import dev.callazo.outpostzerocampsites.entity.BrownBearEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcEntities;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class OpzcEntityEvents {
    private OpzcEntityEvents() {
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each bear type gets its own attribute map, built from its own class's builder. The two
        // puts are independent, so adding a new bear means adding another put here.
        event.put(OpzcEntities.BROWN_BEAR.get(), BrownBearEntity.createAttributes().build());
        event.put(OpzcEntities.BLACK_BEAR.get(), BlackBearEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // REPLACE discards any placement already registered for the type instead of combining
        // predicates with it. MOTION_BLOCKING_NO_LEAVES measures height below leaf blocks, so the
        // spawn position is found under tree canopies rather than on top of them.
        event.register(
                OpzcEntities.BROWN_BEAR.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
        event.register(
                OpzcEntities.BLACK_BEAR.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }
}
