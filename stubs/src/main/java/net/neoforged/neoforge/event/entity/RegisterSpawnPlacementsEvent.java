// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public <T> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
                             SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // The operation is ignored here; NeoForge also offers AND and OR to combine with an
        // existing predicate.
        SpawnPlacements.register(type, placement, heightmap, predicate);
    }

    public enum Operation {
        REPLACE
    }
}
