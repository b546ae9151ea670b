// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.JigsawBlock, the block that marks where structure pieces join (and, in the mod's templates, what to put there).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.FrontAndTop;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.JigsawBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class JigsawBlock extends Block implements EntityBlock {
    public static final Property<FrontAndTop> ORIENTATION = null;

    public JigsawBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new JigsawBlockEntity(pos, state);
    }
}
