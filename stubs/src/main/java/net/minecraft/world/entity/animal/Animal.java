// Stand-in for Minecraft 26.1: net.minecraft.world.entity.animal.Animal, only what the mod uses.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ItemStack;
import net.minecraft.util.RandomSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Animal extends AgeableMob {
    public GoalSelector goalSelector;
    protected Animal() {}
    public static boolean checkAnimalSpawnRules(EntityType<?> p0, ServerLevel p1, EntitySpawnReason p2, BlockPos p3, RandomSource p4) { return false; }
    public boolean isAngry() { return false; }
    public boolean isBaby() { return false; }
    public boolean isFood(ItemStack p0) { return false; }
    public void playSound(SoundEvent p0, float p1, float p2) {}
}
