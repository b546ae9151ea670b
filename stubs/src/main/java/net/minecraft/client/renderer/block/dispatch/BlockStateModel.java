// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.block.dispatch.BlockStateModel, the (undrawn) model of one block state.
package net.minecraft.client.renderer.block.dispatch;

import net.minecraft.world.level.block.state.BlockState;

public record BlockStateModel(BlockState state) {
}
