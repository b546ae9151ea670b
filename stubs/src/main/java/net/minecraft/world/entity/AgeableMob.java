// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import org.jetbrains.annotations.Nullable;

public abstract class AgeableMob extends PathfinderMob {
    private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData.defineId(AgeableMob.class, EntityDataSerializers.BOOLEAN);
    public static final int BABY_START_AGE = -24000;
    protected int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    public abstract @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner);

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_BABY_ID, false);
    }

    /**
     * Returns the field on both sides; on the client the game answers -1 for babies and 1
     * otherwise.
     */
    public int getAge() { return age; }

    public void setAge(int age) {
        int previous = this.age;
        this.age = age;
        if (previous < 0 && age >= 0 || previous >= 0 && age < 0) {
            // The game also calls ageBoundaryReached here, a hook that subclasses override; this
            // stub calls no hook.
            entityData.set(DATA_BABY_ID, age < 0);
        }
    }

    @Override
    public boolean isBaby() { return entityData.get(DATA_BABY_ID); }

    public void setBaby(boolean baby) { setAge(baby ? BABY_START_AGE : 0); }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
        if (DATA_BABY_ID.equals(accessor)) refreshDimensions();
        super.onSyncedDataUpdated(accessor);
    }

    /** Babies grow up and breeding cooldowns run down, one tick at a time. */
    @Override
    protected void aiStep() {
        super.aiStep();
        if (!level().isClientSide() && isAlive()) {
            if (age < 0) setAge(age + 1);
            else if (age > 0) setAge(age - 1);
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("Age", age);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        setAge(input.getIntOr("Age", 0));
    }
}
