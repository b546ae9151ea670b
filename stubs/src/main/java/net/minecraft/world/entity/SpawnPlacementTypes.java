// Stand-in for Minecraft 26.1: net.minecraft.world.entity.SpawnPlacementTypes.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType();

    private SpawnPlacementTypes() {}
}
