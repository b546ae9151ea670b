// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent, only what the mod uses.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegisterSpawnPlacementsEvent {
    protected RegisterSpawnPlacementsEvent() {}
    public void register(EntityType<?> p0, SpawnPlacementType p1, Heightmap.Types p2, SpawnPlacements.SpawnPredicate p3, RegisterSpawnPlacementsEvent.Operation p4) {}
    public enum Operation {
        REPLACE;
    }
}
