// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public interface NeutralMob {
    long getPersistentAngerEndTime();

    void setPersistentAngerEndTime(long endTime);

    @Nullable EntityReference<LivingEntity> getPersistentAngerTarget();

    void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> target);

    void startPersistentAngerTimer();

    Level level();

    @Nullable LivingEntity getTarget();

    void setTarget(@Nullable LivingEntity target);

    void setLastHurtByMob(@Nullable LivingEntity mob);

    boolean canAttack(LivingEntity target);

    default void setTimeToRemainAngry(long ticks) {
        setPersistentAngerEndTime(ticks > 0L ? level().getGameTime() + ticks : 0L);
    }

    default long getRemainingPersistentAngerTime() {
        return Math.max(0L, getPersistentAngerEndTime() - level().getGameTime());
    }

    default boolean isAngry() { return getRemainingPersistentAngerTime() > 0L; }

    /**
     * The level argument is unused in this stub, which matches only the anger target; Minecraft
     * also counts a player when the mob is angry at all players.
     */
    default boolean isAngryAt(LivingEntity entity, ServerLevel level) {
        if (!canAttack(entity)) return false;
        EntityReference<LivingEntity> target = getPersistentAngerTarget();
        return target != null && target.matches(entity);
    }

    default void stopBeingAngry() {
        setLastHurtByMob(null);
        setPersistentAngerTarget(null);
        setTarget(null);
        setTimeToRemainAngry(0L);
    }

    /** A new target becomes the anger target; anger at a player target lasts while stopAngerIfTargetGone. */
    default void updatePersistentAnger(ServerLevel level, boolean stopAngerIfTargetGone) {
        LivingEntity target = getTarget();
        EntityReference<LivingEntity> angerTarget = getPersistentAngerTarget();
        if (target != null && target.isAlive() && (angerTarget == null || !angerTarget.matches(target))) {
            setPersistentAngerTarget(EntityReference.of(target));
            startPersistentAngerTimer();
        } else if (isAngry() && stopAngerIfTargetGone && target != null && target.getType() == EntityTypes.PLAYER) {
            setPersistentAngerEndTime(getPersistentAngerEndTime() + 1L);
        } else if (getPersistentAngerEndTime() > 0L && !isAngry()) {
            stopBeingAngry();
        }
    }
}
