// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.BiPredicate;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import org.jetbrains.annotations.Nullable;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    protected final Class<T> targetType;
    private final int randomInterval;
    private final @Nullable BiPredicate<LivingEntity, ServerLevel> selector;
    protected @Nullable LivingEntity target;

    /**
     * mustSee and mustReach are ignored here, while in Minecraft mustSee requires line of sight
     * and mustReach requires a reachable path to the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                                       @Nullable BiPredicate<LivingEntity, ServerLevel> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.randomInterval = reducedTickDelay(randomInterval);
        this.selector = selector;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        if (randomInterval > 0 && mob.getRandom().nextInt(randomInterval) != 0) return false;
        target = findTarget();
        return target != null;
    }

    protected @Nullable LivingEntity findTarget() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        ServerLevel level = (ServerLevel) mob.level();
        LivingEntity nearest = null;
        for (T candidate : level.getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4.0, range))) {
            if (candidate != mob && mob.canAttack(candidate) && mob.distanceToSqr(candidate) <= range * range
                    && (selector == null || selector.test(candidate, level))
                    && (nearest == null || mob.distanceToSqr(candidate) < mob.distanceToSqr(nearest))) {
                nearest = candidate;
            }
        }
        return nearest;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity current = mob.getTarget();
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        return current != null && mob.canAttack(current) && mob.distanceToSqr(current) <= range * range;
    }

    @Override
    public void start() { mob.setTarget(target); }

    @Override
    public void stop() {
        mob.setTarget(null);
        target = null;
    }
}
