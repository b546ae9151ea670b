// Stand-in for Minecraft 26.1: net.minecraft.world.entity.EntitySpawnReason.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL, STRUCTURE, BREEDING, SPAWN_ITEM_USE, COMMAND, EVENT;
}
