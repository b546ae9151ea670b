// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        // Minecraft treats wrappers of the same goal as equal, so adding one twice keeps one; this
        // stub keeps both.
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    public void removeAllGoals(Predicate<Goal> filter) {
        availableGoals.removeIf(wrapped -> {
            if (!filter.test(wrapped.goal)) return false;
            if (wrapped.running) wrapped.stop();
            return true;
        });
    }

    /** The full update: stops goals that cannot continue, starts usable ones their flags allow, ticks the running ones. */
    public void tick() {
        // Minecraft also stops and skips goals whose flags are disabled; this stub has no disabled
        // flags.
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.running && !wrapped.goal.canContinueToUse()) wrapped.stop();
        }
        lockedFlags.values().removeIf(wrapped -> !wrapped.running);
        for (WrappedGoal wrapped : availableGoals) {
            if (!wrapped.running && canReplaceAll(wrapped) && wrapped.goal.canUse()) {
                for (Goal.Flag flag : wrapped.goal.getFlags()) {
                    WrappedGoal previous = lockedFlags.put(flag, wrapped);
                    if (previous != null && previous.running) previous.stop();
                }
                wrapped.running = true;
                wrapped.goal.start();
            }
        }
        tickRunningGoals(true);
    }

    public void tickRunningGoals(boolean tickAll) {
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.running && (tickAll || wrapped.goal.requiresUpdateEveryTick())) wrapped.goal.tick();
        }
    }

    private boolean canReplaceAll(WrappedGoal candidate) {
        for (Goal.Flag flag : candidate.goal.getFlags()) {
            WrappedGoal locked = lockedFlags.get(flag);
            if (locked != null && locked.running && !(locked.goal.isInterruptable() && candidate.priority < locked.priority)) {
                return false;
            }
        }
        return true;
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private void stop() {
            running = false;
            goal.stop();
        }
    }
}
