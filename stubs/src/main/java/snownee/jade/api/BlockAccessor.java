// Stand-in for Jade: snownee.jade.api.BlockAccessor, only what the mod uses.
package snownee.jade.api;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockAccessor {
    protected BlockAccessor() {}
    public BlockEntity getBlockEntity() { return null; }
    public BlockState getBlockState() { return null; }
}
