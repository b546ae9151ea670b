// Stand-in for Minecraft 26.1: net.minecraft.client.resources.model.ModelManager, holds the block state models.
package net.minecraft.client.resources.model;

public class ModelManager {
    private final BlockStateModelSet blockStateModels = new BlockStateModelSet();

    public BlockStateModelSet getBlockStateModelSet() {
        return blockStateModels;
    }
}
