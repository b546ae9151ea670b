// Stand-in for Minecraft 26.1: net.minecraft.world.entity.Mob, only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Mob extends LivingEntity {
    protected Mob() {}
    public static AttributeSupplier.Builder createMobAttributes() { return null; }
    public MoveControl getMoveControl() { return null; }
    public PathNavigation getNavigation() { return null; }
    public LivingEntity getTarget() { return null; }
    public boolean isWithinMeleeAttackRange(LivingEntity p0) { return false; }
    public final GoalSelector goalSelector = null;
}
