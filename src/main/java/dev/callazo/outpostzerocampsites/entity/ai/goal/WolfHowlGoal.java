/*
 * Makes a tamable animal howl at night: once its random cooldown has passed, the night window is
 * open and it is in a fit state, it plays a howl sound at a random pitch. It also sets the howling
 * and howl-pose flags through HowlingWolf, a cast that needs the animal to implement that
 * interface. A howling wolf nearby postpones the attempt by a whole new cooldown. The pose flag
 * clears when poseTicks runs out and the howling flag when howlTicks does; the goal ends when the
 * duration is spent or the animal can no longer keep howling.
 */
package dev.callazo.outpostzerocampsites.entity.ai.goal;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.HowlingWolf;
import dev.callazo.outpostzerocampsites.registry.OpzcSounds;

import java.util.EnumSet;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.wolf.Wolf;

public final class WolfHowlGoal extends Goal {

    private final TamableAnimal wolf;
    private int howlTicks;
    private int poseTicks;
    private int nextHowlTick;

    public WolfHowlGoal(TamableAnimal wolf) {
        this.wolf = wolf;
        // Holding MOVE, LOOK and JUMP keeps other goals that need these flags from running during
        // the howl.
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        // Scheduling here means a fresh animal cannot howl until a random cooldown after the goal
        // is built.
        scheduleNextHowl();
    }

    @Override
    public boolean canUse() {
        if (wolf.tickCount < nextHowlTick || !canHowlNow()) {
            return false;
        }
        if (hasNearbyHowlingWolf()) {
            // Rescheduling instead of retrying the next tick makes a suppressed wolf wait a full
            // cooldown, which spreads howls out over time.
            scheduleNextHowl();
            return false;
        }
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return howlTicks > 0 && canMaintainHowl();
    }

    @Override
    public void start() {
        howlTicks = OpzcDefaults.WOLF_HOWL_DURATION_TICKS;
        poseTicks = OpzcDefaults.WOLF_HOWL_POSE_TICKS;
        // The next cooldown is measured from the start of this howl, not from its end.
        scheduleNextHowl();
        wolf.getNavigation().stop();
        HowlingWolf howlingWolf = (HowlingWolf) wolf;
        howlingWolf.opzc$setHowling(true);
        howlingWolf.opzc$setHowlPoseActive(true);
        float pitch = Mth.nextFloat(wolf.getRandom(), OpzcDefaults.WOLF_HOWL_MIN_PITCH, OpzcDefaults.WOLF_HOWL_MAX_PITCH);
        wolf.playSound(OpzcSounds.WOLF_HOWL.get(), OpzcDefaults.WOLF_HOWL_VOLUME, pitch);
    }

    @Override
    public void stop() {
        howlTicks = 0;
        poseTicks = 0;
        HowlingWolf howlingWolf = (HowlingWolf) wolf;
        howlingWolf.opzc$setHowling(false);
        howlingWolf.opzc$setHowlPoseActive(false);
    }

    @Override
    public void tick() {
        howlTicks = Math.max(0, howlTicks - 1);
        poseTicks = Math.max(0, poseTicks - 1);
        HowlingWolf howlingWolf = (HowlingWolf) wolf;
        if (poseTicks == 0) {
            howlingWolf.opzc$setHowlPoseActive(false);
        }
        if (howlTicks == 0) {
            howlingWolf.opzc$setHowling(false);
        }
    }

    private boolean canHowlNow() {
        if (!canMaintainHowl()) {
            return false;
        }
        // The overworld clock modulo 24000 gives the time of day; the window includes its start
        // and excludes its end.
        long time = wolf.level().getOverworldClockTime() % 24000L;
        return time >= OpzcDefaults.WOLF_HOWL_NIGHT_START && time < OpzcDefaults.WOLF_HOWL_NIGHT_END;
    }

    private boolean canMaintainHowl() {
        if (!wolf.isAlive()
            || wolf.isBaby()
            || wolf.hurtTime > 0
            || wolf.isOrderedToSit()
            || wolf.isInSittingPose()
            || wolf.isInWater()
            || wolf.getTarget() != null) {
            return false;
        }
        // Animals that are not Wolf instances skip the anger check.
        return !(wolf instanceof Wolf actualWolf) || !actualWolf.isAngry();
    }

    private boolean hasNearbyHowlingWolf() {
        // Looks for other Wolf entities in the inflated bounding box that implement HowlingWolf
        // and report howling; the wolf itself is excluded.
        return !wolf.level().getEntitiesOfClass(Wolf.class, wolf.getBoundingBox().inflate(OpzcDefaults.WOLF_HOWL_NEARBY_SUPPRESSION_RADIUS),
            other -> other != wolf
                && other instanceof HowlingWolf howlingWolf
                && howlingWolf.opzc$isHowling()).isEmpty();
    }

    private void scheduleNextHowl() {
        nextHowlTick = wolf.tickCount + Mth.nextInt(wolf.getRandom(), OpzcDefaults.WOLF_HOWL_MIN_COOLDOWN_TICKS,
            OpzcDefaults.WOLF_HOWL_MAX_COOLDOWN_TICKS);
    }
}
