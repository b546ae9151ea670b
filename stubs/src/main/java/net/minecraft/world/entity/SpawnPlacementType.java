// Stand-in for Minecraft 26.1: net.minecraft.world.entity.SpawnPlacementType, where a kind of mob may be placed.
package net.minecraft.world.entity;

public class SpawnPlacementType {
    SpawnPlacementType() {}
}
