// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType();

    private SpawnPlacementTypes() {}
}
