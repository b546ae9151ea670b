package dev.callazo.outpostzerocampsites.block;

import dev.callazo.outpostzerocampsites.block.entity.AbstractBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.BearEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Player-side interactions with bear traps that start from the caught entity rather than the block.
 */
public final class BearTrapInteractions {
    private BearTrapInteractions() {
    }

    /**
     * Frees {@code target} from the bear trap near it that holds it. The trap stays sprung until a player re-arms it.
     *
     * @return true when a trap was holding the target (on both sides; the release itself happens on the server)
     */
    public static boolean releaseCaughtEntity(@NotNull Level level, @NotNull Entity target) {
        AbstractBearTrapBlockEntity trap = findTrapHolding(level, target);
        if (trap == null) {
            return false;
        }
        if (!level.isClientSide()) {
            trap.releaseCaughtEntity();
        }
        if (target instanceof BearEntity bear && bear.isTamed()) {
            bear.onReleasedFromBearTrap(trap.getBlockPos());
        }
        return true;
    }

    /** The bear trap near {@code target} that holds it, or null. */
    public static @Nullable AbstractBearTrapBlockEntity findTrapHolding(@NotNull Level level, @NotNull Entity target) {
        BlockPos center = BlockPos.containing(target.position());
        int radius = OpzcDefaults.BEAR_TRAP_SEARCH_RADIUS;
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    cursor.set(center.getX() + x, center.getY() + y, center.getZ() + z);
                    if (level.getBlockEntity(cursor) instanceof AbstractBearTrapBlockEntity trap && trap.isHolding(target)) {
                        return trap;
                    }
                }
            }
        }
        return null;
    }
}
