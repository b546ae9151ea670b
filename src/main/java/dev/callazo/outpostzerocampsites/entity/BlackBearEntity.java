/*
 * Black bear variant of BearEntity with its own maximum health, breeding on salmon, and selective
 * hostility toward players. isAngryAt first requires canAttack and then stays angry at any
 * persistent anger target. Otherwise it ignores non-players, and it attacks a player unprovoked
 * only if a random draw seeded from both UUIDs falls below the configured chance.
 */
package dev.callazo.outpostzerocampsites.entity;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlackBearEntity extends BearEntity {
    public BlackBearEntity(EntityType<? extends BlackBearEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Follow range, speed and damage are the same as BrownBearEntity's; only the max-health
     * constant differs.
     */
    public static @NotNull AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, OpzcDefaults.BLACK_BEAR_MAX_HEALTH)
                .add(Attributes.FOLLOW_RANGE, OpzcDefaults.BEAR_FOLLOW_RANGE)
                .add(Attributes.MOVEMENT_SPEED, OpzcDefaults.BEAR_MOVEMENT_SPEED)
                .add(Attributes.ATTACK_DAMAGE, OpzcDefaults.BEAR_ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Adds breeding on top of the inherited goals at priority 3, where lower numbers are
        // preferred; isFood and getBreedOffspring below feed into it.
        this.goalSelector.addGoal(3, new BreedGoal(this, OpzcDefaults.BEAR_BREED_SPEED));
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(Items.SALMON);
    }

    @Override
    public @Nullable BlackBearEntity getBreedOffspring(@NotNull ServerLevel level, @NotNull AgeableMob partner) {
        // create can return null, and then no cub is produced; otherwise configureOffspring,
        // inherited from BearEntity, finishes setting up the cub with the partner.
        BlackBearEntity offspring = OpzcEntities.BLACK_BEAR.get().create(level, EntitySpawnReason.BREEDING);
        return offspring == null ? null : configureOffspring(offspring, partner);
    }

    @Override
    public boolean isAngryAt(@NotNull LivingEntity entity, @NotNull ServerLevel level) {
        if (!canAttack(entity)) {
            return false;
        }
        EntityReference<LivingEntity> persistentTarget = this.getPersistentAngerTarget();
        if (persistentTarget != null && persistentTarget.matches(entity)) {
            return true;
        }
        if (entity.getType() != EntityTypes.PLAYER) {
            return false;
        }
        // Seeded per bear/player pair, so a given bear is consistently hostile or not to a given player
        long aggressionSeed = this.getUUID().getMostSignificantBits()
                ^ this.getUUID().getLeastSignificantBits()
                ^ entity.getUUID().getMostSignificantBits()
                ^ entity.getUUID().getLeastSignificantBits();
        // A fresh generator is built on every call, so the bear's own random source is untouched
        // and the same bear/player pair always gets the same answer. XOR is order-independent, so
        // the four halves combine into one fixed seed. For example, if the chance were 0.25, about
        // a quarter of pairs would end up hostile.
        RandomSource random = RandomSource.create(aggressionSeed);
        return random.nextFloat() < OpzcDefaults.BLACK_BEAR_UNPROVOKED_PLAYER_AGGRESSION_CHANCE;
    }
}
