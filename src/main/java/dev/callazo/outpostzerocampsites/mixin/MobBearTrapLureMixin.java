/*
 * Gives every Mob a bear-trap lure target by attaching one BearTrapLureGoal to its goal selector
 * on demand. The goal is created and registered on the first opzc$setBearTrapLureTarget call, and
 * later calls only retarget it.
 */
package dev.callazo.outpostzerocampsites.mixin;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.BearTrapLuredMob;
import dev.callazo.outpostzerocampsites.entity.ai.goal.BearTrapLureGoal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Mob.class)
public abstract class MobBearTrapLureMixin implements BearTrapLuredMob {
    @Shadow @Final public GoalSelector goalSelector;

    /**
     * Stays null until a trap target is first set, so mobs that are never lured carry no extra
     * goal.
     */
    @Unique private @Nullable BearTrapLureGoal opzc$bearTrapLureGoal;

    @Override
    public void opzc$setBearTrapLureTarget(@NotNull BlockPos trapPos) {
        // The null check keeps each mob to one registered lure goal, so repeated calls never stack
        // duplicate goals in the selector.
        if (this.opzc$bearTrapLureGoal == null) {
            // The lure goal is added lazily, the first time a trap target is set.
            this.opzc$bearTrapLureGoal = new BearTrapLureGoal((Mob) (Object) this);
            this.goalSelector.addGoal(OpzcDefaults.BEAR_TRAP_LURE_GOAL_PRIORITY, this.opzc$bearTrapLureGoal);
        }
        // Runs on every call, so the newest trap position replaces any earlier target on the same
        // goal.
        this.opzc$bearTrapLureGoal.setTarget(trapPos);
    }
}
