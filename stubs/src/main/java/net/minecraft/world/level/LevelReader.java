// Stand-in for Minecraft 26.1: net.minecraft.world.level.LevelReader, a readable world.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
