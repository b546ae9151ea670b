// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

public enum Rotation {
    CLOCKWISE_180, CLOCKWISE_90, COUNTERCLOCKWISE_90, NONE;
}
