// Stand-in for Minecraft 26.1: net.minecraft.world.level.pathfinder.PathType, what a node is for a walking mob (with its cost malus).
package net.minecraft.world.level.pathfinder;

public enum PathType {
    BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F);

    private final float malus;

    PathType(float malus) {
        this.malus = malus;
    }

    public float getMalus() { return malus; }
}
