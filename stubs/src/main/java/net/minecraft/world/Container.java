// Stand-in for Minecraft 26.1.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;

public interface Container {
    int DEFAULT_MAX_STACK_SIZE = 99;

    int getContainerSize();

    boolean isEmpty();

    ItemStack getItem(int slot);

    ItemStack removeItem(int slot, int amount);

    ItemStack removeItemNoUpdate(int slot);

    void setItem(int slot, ItemStack stack);

    void setChanged();

    boolean stillValid(Player player);

    default int getMaxStackSize() { return DEFAULT_MAX_STACK_SIZE; }

    default int getMaxStackSize(ItemStack stack) { return Math.min(getMaxStackSize(), stack.getMaxStackSize()); }

    default boolean canPlaceItem(int slot, ItemStack stack) { return true; }

    /** The block entity is still in place and the player is within reach of it (4 blocks beyond the 4.5 interaction range). */
    static boolean stillValidBlockEntity(RandomizableContainerBlockEntity blockEntity, Player player) {
        if (blockEntity.getLevel() == null || blockEntity.getLevel().getBlockEntity(blockEntity.getBlockPos()) != blockEntity) {
            return false;
        }
        BlockPos pos = blockEntity.getBlockPos();
        double dx = player.getX() - Math.clamp(player.getX(), pos.getX(), pos.getX() + 1.0);
        double dy = player.getY() + 1.62 - Math.clamp(player.getY() + 1.62, pos.getY(), pos.getY() + 1.0);
        double dz = player.getZ() - Math.clamp(player.getZ(), pos.getZ(), pos.getZ() + 1.0);
        // Fixed eye height and an 8.5 limit here; the game adds 4 to the player's own interaction
        // range, which is larger in creative, and uses the current eye height.
        return dx * dx + dy * dy + dz * dz < 8.5 * 8.5;
    }
}
