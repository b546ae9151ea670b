// Stand-in for Minecraft 26.1: net.minecraft.world.item.context.BlockPlaceContext, only what the mod uses.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockPlaceContext extends UseOnContext {
    protected BlockPlaceContext() {}
    public BlockPos getClickedPos() { return null; }
    public Level getLevel() { return null; }
    public Player getPlayer() { return null; }
    public BlockPlaceContext(UseOnContext p0) {}
    public boolean canPlace() { return false; }
}
