// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.animal.polarbear;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class PolarBear extends Animal implements NeutralMob {
    private static final EntityDataAccessor<Boolean> DATA_STANDING_ID = SynchedEntityData.defineId(PolarBear.class, EntityDataSerializers.BOOLEAN);
    private float clientSideStandAnimationO;
    private float clientSideStandAnimation;
    private int warningSoundTicks;
    private long persistentAngerEndTime;
    private @Nullable EntityReference<LivingEntity> persistentAngerTarget;

    public PolarBear(EntityType<? extends PolarBear> type, Level level) {
        super(type, level);
    }

    @Override
    protected void registerGoals() {
        // Minecraft registers more goals here, among them floating, panicking, following a parent
        // and looking around, and more targeting, such as foxes and players near cubs.
        goalSelector.addGoal(1, new PolarBearMeleeAttackGoal());
        goalSelector.addGoal(5, new RandomStrollGoal(this, 1.0));
        targetSelector.addGoal(1, new HurtByTargetGoal(this));
        targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::isAngryAt));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_STANDING_ID, false);
    }

    @Override
    public boolean isFood(ItemStack stack) { return false; }

    /**
     * Gives null here, while Minecraft creates a new polar bear.
     */
    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) { return null; }

    public boolean isStanding() { return entityData.get(DATA_STANDING_ID); }
    public void setStanding(boolean standing) { entityData.set(DATA_STANDING_ID, standing); }

    /** How far up the bear has reared, 0 to 1, between the last tick and this one. */
    public float getStandingAnimationScale(float partialTick) {
        return Mth.lerp(partialTick, clientSideStandAnimationO, clientSideStandAnimation) / 6.0F;
    }

    @Override
    public void tick() {
        super.tick();
        clientSideStandAnimationO = clientSideStandAnimation;
        // This runs on both sides here, while Minecraft steps the animation only on the client.
        clientSideStandAnimation = Mth.clamp(clientSideStandAnimation + (isStanding() ? 1.0F : -1.0F), 0.0F, 6.0F);
        if (warningSoundTicks > 0) warningSoundTicks--;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        updatePersistentAnger(level, true);
    }

    protected void playWarningSound() {
        if (warningSoundTicks == 0) {
            playSound(SoundEvents.POLAR_BEAR_WARNING, 1.0F, getVoicePitch());
            warningSoundTicks = 40;
        }
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return isBaby() ? SoundEvents.POLAR_BEAR_AMBIENT_BABY : SoundEvents.POLAR_BEAR_AMBIENT;
    }

    @Override
    protected @Nullable SoundEvent getHurtSound(DamageSource source) { return SoundEvents.POLAR_BEAR_HURT; }

    @Override
    protected @Nullable SoundEvent getDeathSound() { return SoundEvents.POLAR_BEAR_DEATH; }

    @Override
    public long getPersistentAngerEndTime() { return persistentAngerEndTime; }

    @Override
    public void setPersistentAngerEndTime(long endTime) { persistentAngerEndTime = endTime; }

    @Override
    public @Nullable EntityReference<LivingEntity> getPersistentAngerTarget() { return persistentAngerTarget; }

    @Override
    public void setPersistentAngerTarget(@Nullable EntityReference<LivingEntity> target) { persistentAngerTarget = target; }

    @Override
    public void startPersistentAngerTimer() { setTimeToRemainAngry(Mth.nextInt(random, 400, 780)); }

    /** Rears up (with the warning sound) while the attack is getting ready near the target, and hits from all fours. */
    private class PolarBearMeleeAttackGoal extends MeleeAttackGoal {
        private PolarBearMeleeAttackGoal() {
            super(PolarBear.this, 1.25, true);
        }

        @Override
        protected void checkAndPerformAttack(LivingEntity target) {
            if (canPerformAttack(target)) {
                resetAttackCooldown();
                mob.doHurtTarget((ServerLevel) mob.level(), target);
                setStanding(false);
            } else if (mob.distanceToSqr(target) < Math.pow(mob.getBbWidth() + 3.0, 2)) {
                if (isTimeToAttack()) {
                    setStanding(false);
                    resetAttackCooldown();
                }
                if (getTicksUntilNextAttack() <= 10) {
                    setStanding(true);
                    playWarningSound();
                }
            } else {
                resetAttackCooldown();
                setStanding(false);
            }
        }

        @Override
        public void stop() {
            setStanding(false);
            super.stop();
        }
    }
}
