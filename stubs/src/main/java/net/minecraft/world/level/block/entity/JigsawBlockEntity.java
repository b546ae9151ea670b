// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class JigsawBlockEntity extends BlockEntity {
    private String name = "minecraft:empty";
    private String target = "minecraft:empty";
    private String pool = "minecraft:empty";
    private String joint = "rollable";
    private String finalState = "minecraft:air";

    public JigsawBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityTypes.JIGSAW, pos, state);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        name = input.getStringOr("name", "minecraft:empty");
        target = input.getStringOr("target", "minecraft:empty");
        pool = input.getStringOr("pool", "minecraft:empty");
        joint = input.getStringOr("joint", "rollable");
        finalState = input.getStringOr("final_state", "minecraft:air");
    }

    /**
     * The game's jigsaw block entity also stores placement and selection priorities; this stub
     * saves and loads only these five strings.
     */
    @Override
    protected void saveAdditional(ValueOutput output) {
        output.putString("name", name);
        output.putString("target", target);
        output.putString("pool", pool);
        output.putString("joint", joint);
        output.putString("final_state", finalState);
    }
}
