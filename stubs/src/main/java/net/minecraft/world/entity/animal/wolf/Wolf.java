// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public class Wolf extends TamableAnimal implements NeutralMob {
    private long persistentAngerEndTime;
    private @Nullable EntityReference<LivingEntity> persistentAngerTarget;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.ATTACK_DAMAGE, 4.0);
    }

    @Override
    protected void registerGoals() {
        // Only breeding and random strolling are registered here, unlike Minecraft's wolf, which
        // also registers goals to sit, attack, follow its owner and pick targets.
        goalSelector.addGoal(7, new BreedGoal(this, 1.0));
        goalSelector.addGoal(8, new RandomStrollGoal(this, 1.0));
    }

    @Override
    public void tick() {
        super.tick();
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        updatePersistentAnger(level, true);
    }

    @Override
    protected @Nullable SoundEvent getAmbientSound() {
        return SoundEvents.WOLF_AMBIENT;
    }

    /** Wolves eat meat (of the stand-in's items, rotten flesh). */
    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(Items.ROTTEN_FLESH);
    }

    @Override
    public @Nullable Wolf getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // The child gets no owner and no variant from its parents here, unlike Minecraft.
        return EntityTypes.WOLF.create(level, EntitySpawnReason.BREEDING);
    }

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
}
