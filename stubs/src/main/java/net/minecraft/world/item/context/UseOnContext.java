// Stand-in for Minecraft 26.1: net.minecraft.world.item.context.UseOnContext, only what the mod uses.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    protected UseOnContext() {}
    public Level getLevel() { return null; }
    public Player getPlayer() { return null; }
    public InteractionHand getHand() { return null; }
    public ItemStack getItemInHand() { return null; }
    public BlockPos getClickedPos() { return null; }
    public Direction getClickedFace() { return null; }
}
