// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    protected WalkNodeEvaluator nodeEvaluator;
    private final PathFinder pathFinder;
    protected @Nullable Path path;
    protected double speedModifier;
    private int tick;
    private int lastProgressTick;
    private Vec3 lastProgressPos = new Vec3(0.0, 0.0, 0.0);

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
        this.pathFinder = createPathFinder(Mth.floor(mob.getAttributeValue(Attributes.FOLLOW_RANGE) * 16.0));
    }

    protected abstract PathFinder createPathFinder(int maxVisitedNodes);

    public @Nullable Path createPath(BlockPos target, int reach) {
        return pathFinder.findPath(level, mob, target, reach);
    }

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        return moveTo(createPath(new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)), 1), speedModifier);
    }

    public boolean moveTo(Entity entity, double speedModifier) {
        return moveTo(createPath(entity.blockPosition(), 1), speedModifier);
    }

    /** Follows the path; false (and stopped) when there is none or it has no step to take. */
    public boolean moveTo(@Nullable Path path, double speedModifier) {
        if (path == null || path.getNodeCount() <= 1 && !path.canReach()) {
            this.path = null;
            return false;
        }
        this.path = path;
        this.speedModifier = speedModifier;
        this.lastProgressTick = tick;
        this.lastProgressPos = mob.position();
        return true;
    }
    public boolean isDone() { return path == null || path.isDone(); }
    public boolean isInProgress() { return !isDone(); }
    public void stop() { path = null; }

    /** Advances past reached nodes, asks the move control for the next one, and gives up when stuck for 100 ticks. */
    public void tick() {
        tick++;
        if (isDone()) return;
        double reachDistance = mob.getBbWidth() > 0.75F ? mob.getBbWidth() / 2.0F : 0.75F - mob.getBbWidth() / 2.0F;
        while (!path.isDone()) {
            Vec3 node = path.getNextEntityPos(mob);
            double dx = node.x - mob.getX();
            double dz = node.z - mob.getZ();
            if (dx * dx + dz * dz >= reachDistance * reachDistance || Math.abs(node.y - mob.getY()) >= 1.0) break;
            path.advance();
        }
        if (path.isDone()) return;
        if (tick - lastProgressTick >= 100) {
            // The fixed 1.5-block threshold differs from Minecraft, which scales the distance the
            // mob must have covered with its speed.
            if (mob.distanceToSqr(lastProgressPos) < 2.25) {
                stop();
                return;
            }
            lastProgressTick = tick;
            lastProgressPos = mob.position();
        }
        Vec3 next = path.getNextEntityPos(mob);
        mob.getMoveControl().setWantedPosition(next.x, next.y, next.z, speedModifier);
    }
}
