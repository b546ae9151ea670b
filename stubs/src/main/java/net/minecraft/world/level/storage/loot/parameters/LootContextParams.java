// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.loot.parameters.LootContextParams, only what the mod uses.
package net.minecraft.world.level.storage.loot.parameters;
import net.minecraft.world.level.block.state.BlockState;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LootContextParams {
    public static final ContextKey<Vec3> ORIGIN = null;
    public static final ContextKey<ItemStack> TOOL = null;
    protected LootContextParams() {}
    public static final ContextKey<BlockState> BLOCK_STATE = null;
}
