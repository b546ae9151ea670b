// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    /**
     * Fewer constants than vanilla, which also has SPAWNER.
     */
    NATURAL, STRUCTURE, BREEDING, SPAWN_ITEM_USE, COMMAND, EVENT;
}
