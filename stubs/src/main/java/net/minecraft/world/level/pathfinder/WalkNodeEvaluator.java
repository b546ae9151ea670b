// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WalkNodeEvaluator {
    protected int entityWidth;
    protected int entityHeight;
    protected int entityDepth;
    protected boolean canPassDoors;

    public WalkNodeEvaluator() {}

    public void prepare(Mob mob) {
        entityWidth = Mth.floor(mob.getBbWidth() + 1.0F);
        entityHeight = Mth.ceil(mob.getBbHeight());
        entityDepth = entityWidth;
    }

    public void setCanPassDoors(boolean canPassDoors) { this.canPassDoors = canPassDoors; }

    /** The type of the footprint whose lowest north-west block is x, y, z: BLOCKED if any block is, WATER, WALKABLE with ground under it, else OPEN. */
    public PathType getPathTypeOfMob(PathfindingContext context, int x, int y, int z, Mob mob) {
        boolean ground = false;
        boolean water = false;
        for (int dx = 0; dx < entityWidth; dx++) {
            for (int dz = 0; dz < entityDepth; dz++) {
                for (int dy = 0; dy < entityHeight; dy++) {
                    PathType type = getPathType(context, x + dx, y + dy, z + dz, dy == 0);
                    if (type == PathType.BLOCKED) return PathType.BLOCKED;
                    water |= type == PathType.WATER;
                    ground |= type == PathType.WALKABLE;
                }
            }
        }
        return water ? PathType.WATER : ground ? PathType.WALKABLE : PathType.OPEN;
    }

    /** BLOCKED where a collision shape is (low shapes are floor for the feet), WATER in water, else WALKABLE on ground or OPEN. */
    public PathType getPathType(PathfindingContext context, int x, int y, int z, boolean feet) {
        return getPathTypeStatic(context.level(), new BlockPos(x, y, z), feet);
    }

    public static PathType getPathTypeStatic(Level level, BlockPos pos, boolean feet) {
        if (!level.getBlockState(pos).getCollisionShape(level, pos).isEmpty()) {
            boolean low = level.noCollision(null, new AABB(pos.getX(), pos.getY() + 0.5, pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1));
            return feet && low ? PathType.WALKABLE : PathType.BLOCKED;
        }
        if (level.getFluidState(pos).is(FluidTags.WATER)) return PathType.WATER;
        if (!feet) return PathType.OPEN;
        BlockPos below = pos.below();
        return level.getBlockState(below).getCollisionShape(level, below).isEmpty() ? PathType.OPEN : PathType.WALKABLE;
    }
}
