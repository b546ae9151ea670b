// Stand-in for Minecraft 26.1: net.minecraft.world.entity.animal.polarbear.PolarBear, only what the mod uses.
package net.minecraft.world.entity.animal.polarbear;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.util.RandomSource;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PolarBear extends Animal {
    public SynchedEntityData entityData;
    public RandomSource random;
    public float yBodyRot;
    public PolarBear(EntityType<? extends PolarBear> p0, Level p1) {}
    protected PolarBear() {}
    protected void addAdditionalSaveData(ValueOutput p0) {}
    public boolean canAttack(LivingEntity p0) { return false; }
    protected void defineSynchedData(SynchedEntityData.Builder p0) {}
    public double distanceToSqr(Player p0) { return 0.0D; }
    public double getEyeY() { return 0.0D; }
    public LookControl getLookControl() { return null; }
    public ServerPlayer getLoveCause() { return null; }
    public float getMaxHeadXRot() { return 0.0F; }
    public EntityReference<LivingEntity> getPersistentAngerTarget() { return null; }
    public double getRandomX(double p0) { return 0.0D; }
    public double getRandomY() { return 0.0D; }
    public double getRandomZ(double p0) { return 0.0D; }
    public float getStandingAnimationScale(float p0) { return 0.0F; }
    public void handleEntityEvent(byte p0) {}
    public boolean isLeashed() { return false; }
    public InteractionResult mobInteract(Player p0, InteractionHand p1) { return null; }
    public void onSyncedDataUpdated(EntityDataAccessor<?> p0) {}
    protected void readAdditionalSaveData(ValueInput p0) {}
    protected void registerGoals() {}
    public boolean removeWhenFarAway(double p0) { return false; }
    public void setAge(int p0) {}
    public void setPersistenceRequired() {}
    public void setPersistentAngerTarget(EntityReference<LivingEntity> p0) {}
    public void setStanding(boolean p0) {}
    public void setTarget(LivingEntity p0) {}
    public void setTimeToRemainAngry(long p0) {}
    public void snapTo(double p0, double p1, double p2, double p3, float p4) {}
    public void tick() {}
    protected PathNavigation createNavigation(Level p0) { return null; }
    protected SoundEvent getAmbientSound() { return null; }
    public AgeableMob getBreedOffspring(ServerLevel p0, AgeableMob p1) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    protected SoundEvent getHurtSound(DamageSource p0) { return null; }
    public boolean isAngryAt(LivingEntity p0, ServerLevel p1) { return false; }
    protected void playWarningSound() {}
}
