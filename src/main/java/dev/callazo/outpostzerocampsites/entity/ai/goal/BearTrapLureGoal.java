/*
 * Steers a mob toward a bear trap position given through setTarget, and stays active only while
 * the block entity there is an AbstractBearTrapBlockEntity that still accepts the mob. On each
 * tick the mob either paths to the block center or enters a final approach. The final approach
 * starts within 2.25 blocks horizontally but outside the trigger area: pathfinding is stopped and
 * the move control drives straight at the center. Both branches report lure credit to the trap.
 * stop clears the target, so setTarget must be called again before canUse can succeed.
 */
package dev.callazo.outpostzerocampsites.entity.ai.goal;

import dev.callazo.outpostzerocampsites.block.entity.AbstractBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.util.LogHandler;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BearTrapLureGoal extends Goal {

    /**
     * The final-approach radius of 2.25 blocks is squared here so it can be compared with squared
     * horizontal distances without a square root.
     */
    private static final double FINAL_APPROACH_DISTANCE_SQR = 2.25D * 2.25D;

    private final Mob mob;

    /**
     * Null means there is no target, and getActiveTrap then returns null, so canUse fails until
     * setTarget assigns one.
     */
    @Nullable
    private BlockPos trapPos;
    /**
     * Countdown to the next moveTo call; at zero, tick repaths straight away.
     */
    private int repathTicks;
    /**
     * Only read by the debug log lines; it records whether the last navigation request or
     * final-approach step was issued.
     */
    private boolean movementStarted;
    /**
     * Makes FINAL_APPROACH_ENTER and FINAL_APPROACH_EXIT log once per transition instead of every
     * tick.
     */
    private boolean finalApproachLogged;

    public BearTrapLureGoal(@NotNull Mob mob) {
        this.mob = mob;
        // Claims only MOVE, so goals that use look or jump can run alongside this one.
        setFlags(EnumSet.of(Flag.MOVE));
    }

    public void setTarget(@NotNull BlockPos trapPos) {
        // Setting the same position again leaves the repath countdown and final-approach state
        // alone, so repeated calls do not restart the approach.
        if (trapPos.equals(this.trapPos)) {
            LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                lurePrefix() + " TARGET_REFRESH trap=" + trapPos);
            return;
        }
        BlockPos currentTarget = this.trapPos;
        // getActiveTrap still checks the old this.trapPos here. A still-valid target is replaced
        // only by a strictly closer candidate: with the current target at squared distance 9 and
        // the candidate also at 9, the candidate is rejected. If the current target is missing or
        // invalid, any candidate wins.
        if (currentTarget != null && getActiveTrap() != null) {
            double currentDistSqr = distanceToTrapSqr(currentTarget);
            double candidateDistSqr = distanceToTrapSqr(trapPos);
            if (candidateDistSqr >= currentDistSqr) {
                LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                    lurePrefix()
                        + " TARGET_REJECT current=" + currentTarget
                        + " candidate=" + trapPos
                        + " currentDistanceSqr=" + currentDistSqr
                        + " candidateDistanceSqr=" + candidateDistSqr
                        + " reason=NOT_CLOSER");
                return;
            }
            LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                lurePrefix()
                    + " TARGET_ACCEPT current=" + currentTarget
                    + " candidate=" + trapPos
                    + " currentDistanceSqr=" + currentDistSqr
                    + " candidateDistanceSqr=" + candidateDistSqr
                    + " reason=CLOSER");
        } else {
            LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                lurePrefix()
                    + " TARGET_ACCEPT current=" + currentTarget
                    + " candidate=" + trapPos
                    + " reason=" + (currentTarget == null ? "NO_CURRENT_TARGET" : "CURRENT_TARGET_INVALID"));
        }
        // Storing an immutable copy keeps a caller's mutable position from moving the target
        // later. Zeroing repathTicks makes the next tick call moveTo at once.
        this.trapPos = trapPos.immutable();
        repathTicks = 0;
        finalApproachLogged = false;
    }

    /**
     * Squared 3D distance from the mob's position to the center of the given block; used both to
     * compare candidates and in logs.
     */
    private double distanceToTrapSqr(@NotNull BlockPos candidate) {
        double dx = mob.getX() - (candidate.getX() + 0.5D);
        double dy = mob.getY() - (candidate.getY() + 0.5D);
        double dz = mob.getZ() - (candidate.getZ() + 0.5D);
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean canUse() {
        return getActiveTrap() != null;
    }

    @Override
    public boolean canContinueToUse() {
        boolean active = getActiveTrap() != null;
        if (!active) {
            LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                lurePrefix()
                    + " CAN_CONTINUE_FALSE trap=" + trapPos
                    + " movementStarted=" + movementStarted
                    + " activeTrap=false navigationDone=" + mob.getNavigation().isDone());
        }
        return active;
    }

    @Override
    public void start() {
        repathTicks = 0;
        finalApproachLogged = false;
        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
            lurePrefix() + " GOAL_START trap=" + trapPos
                + " navigationDone=" + mob.getNavigation().isDone());
        // moveTowardTrap also sets the countdown to 10, so the first repath after starting comes
        // 10 ticks later.
        movementStarted = moveTowardTrap();
    }

    @Override
    public void stop() {
        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
            lurePrefix() + " GOAL_STOP trap=" + trapPos
                + " movementStarted=" + movementStarted
                + " navigationDone=" + mob.getNavigation().isDone());
        // Clearing trapPos makes canUse false until a new setTarget call, so a stopped lure never
        // resumes on its own.
        mob.getNavigation().stop();
        trapPos = null;
        repathTicks = 0;
        movementStarted = false;
        finalApproachLogged = false;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // Ticks on every game tick, so the 10-tick repath countdown and the direct steering run at
        // full rate rather than on the goal selector's reduced schedule.
        return true;
    }

    @Override
    public void tick() {
        AbstractBearTrapBlockEntity trap = getActiveTrap();
        if (trap == null || trapPos == null) {
            movementStarted = false;
            return;
        }

        // Only the horizontal distance decides the final approach, so a height difference does not
        // block it. Example: mob at x 10.5, z 12.0 and trap at block x 10, z 10 gives dx 0 and dz
        // 1.5, so 2.25 is at most 5.0625 and the final approach begins.
        double targetX = trapPos.getX() + 0.5D;
        double targetZ = trapPos.getZ() + 0.5D;
        double deltaX = mob.getX() - targetX;
        double deltaZ = mob.getZ() - targetZ;
        double horizontalDistanceSqr = deltaX * deltaX + deltaZ * deltaZ;

        // Once the mob is inside the trigger area, this branch is skipped and the code falls back
        // to normal repathing.
        if (!trap.isEntityInsideTriggerArea(mob) && horizontalDistanceSqr <= FINAL_APPROACH_DISTANCE_SQR) {
            if (!finalApproachLogged) {
                LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                    lurePrefix() + " FINAL_APPROACH_ENTER trap=" + trapPos
                        + " horizontalDistanceSqr=" + horizontalDistanceSqr);
                finalApproachLogged = true;
            }
            // Navigation is stopped so the path follower does not overwrite the direct move
            // target. The mob's own Y is kept, so only horizontal steering takes place.
            mob.getNavigation().stop();
            mob.getMoveControl().setWantedPosition(targetX, mob.getY(), targetZ, OpzcDefaults.BEAR_TRAP_LURE_SPEED);
            // Credit is recorded on every tick of the final approach, not only when a path starts.
            trap.recordLureCredit(mob);
            movementStarted = true;
            return;
        }

        // Reached when the mob has left the radius or entered the trigger area after a final
        // approach; logs the exit once and re-arms the enter log.
        if (finalApproachLogged) {
            LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                lurePrefix() + " FINAL_APPROACH_EXIT trap=" + trapPos
                    + " insideTrigger=" + trap.isEntityInsideTriggerArea(mob)
                    + " horizontalDistanceSqr=" + horizontalDistanceSqr);
            finalApproachLogged = false;
        }

        // The countdown does not run during the final approach, so it resumes where it stopped
        // once the mob falls back to pathing.
        if (repathTicks > 0) {
            repathTicks--;
        }
        if (repathTicks == 0) {
            movementStarted = moveTowardTrap();
        }
    }

    /**
     * The trap is checked again before pathing. The countdown is reset to 10 even when moveTo
     * fails, so a failed path is retried after 10 ticks instead of every tick. Lure credit is
     * given only when a path actually starts.
     */
    private boolean moveTowardTrap() {
        AbstractBearTrapBlockEntity trap = getActiveTrap();
        if (trap == null || trapPos == null) {
            return false;
        }
        repathTicks = 10;
        boolean started = mob.getNavigation().moveTo(
            trapPos.getX() + 0.5D,
            trapPos.getY() + 0.5D,
            trapPos.getZ() + 0.5D,
            OpzcDefaults.BEAR_TRAP_LURE_SPEED
        );
        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
            lurePrefix() + " REPATH trap=" + trapPos
                + " started=" + started
                + " navigationDone=" + mob.getNavigation().isDone()
                + " distanceSqr=" + distanceToTrapSqr(trapPos));
        if (started) {
            trap.recordLureCredit(mob);
        }
        return started;
    }

    private String lurePrefix() {
        return "LURE mob=" + mob.getType() + " uuid=" + mob.getUUID() + " pos=" + mob.position();
    }

    @Nullable
    private AbstractBearTrapBlockEntity getActiveTrap() {
        if (trapPos == null) {
            return null;
        }
        if (!mob.isAlive()) {
            LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                lurePrefix() + " TARGET_INVALID trap=" + trapPos + " reason=MOB_NOT_ALIVE");
            return null;
        }
        if (mob.level().getBlockEntity(trapPos) instanceof AbstractBearTrapBlockEntity trap) {
            if (!trap.canLureEntity(mob)) {
                LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                    lurePrefix() + " TARGET_INVALID trap=" + trapPos + " reason=TRAP_CANNOT_LURE");
                return null;
            }
            return trap;
        }
        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
            lurePrefix() + " TARGET_INVALID trap=" + trapPos + " reason=TRAP_MISSING");
        return null;
    }
}
