// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.SimpleWaterloggedBlock, a block that can hold water (WATERLOGGED).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
