// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public class DefaultRandomPos {
    private DefaultRandomPos() {}

    /** A walkable spot within the given horizontal and vertical distances, or null after 10 tries. */
    public static @Nullable Vec3 getPos(PathfinderMob mob, int horizontal, int vertical) {
        return find(mob, horizontal, vertical, 0.0, 0.0);
    }

    /** As getPos, on the side away from the given point. */
    public static @Nullable Vec3 getPosAway(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
        return find(mob, horizontal, vertical, mob.getX() - awayFrom.x, mob.getZ() - awayFrom.z);
    }

    private static @Nullable Vec3 find(PathfinderMob mob, int horizontal, int vertical, double awayX, double awayZ) {
        RandomSource random = mob.getRandom();
        BlockPos origin = mob.blockPosition();
        for (int attempt = 0; attempt < 10; attempt++) {
            int dx = random.nextInt(2 * horizontal + 1) - horizontal;
            int dy = random.nextInt(2 * vertical + 1) - vertical;
            int dz = random.nextInt(2 * horizontal + 1) - horizontal;
            if (dx * awayX + dz * awayZ < 0.0 || dx == 0 && dz == 0) continue;
            BlockPos pos = ground(mob, origin.offset(dx, dy, dz), vertical);
            if (pos != null) return Vec3.atBottomCenterOf(pos);
        }
        return null;
    }

    /** Moves up out of solid blocks, then down to the ground below; null when that takes too far or ends in water. */
    private static @Nullable BlockPos ground(PathfinderMob mob, BlockPos pos, int vertical) {
        for (int step = 0; step <= 2 * vertical; step++) {
            PathType type = WalkNodeEvaluator.getPathTypeStatic(mob.level(), pos, true);
            if (type == PathType.WALKABLE) return pos;
            if (type == PathType.WATER) return null;
            pos = type == PathType.BLOCKED ? pos.above() : pos.below();
            if (Math.abs(pos.getY() - mob.blockPosition().getY()) > vertical + 1) return null;
        }
        return null;
    }
}
