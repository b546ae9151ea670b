// Stand-in for Minecraft 26.1: net.minecraft.world.entity.SpawnGroupData, data shared by a group of spawning mobs.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
