// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.block.dispatch;

import net.minecraft.world.level.block.state.BlockState;

public record BlockStateModel(BlockState state) {
}
