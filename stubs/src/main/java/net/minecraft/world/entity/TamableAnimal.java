// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends Animal {
    private static final EntityDataAccessor<Boolean> DATA_TAME = SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_SITTING = SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Optional<EntityReference<LivingEntity>>> DATA_OWNERUUID_ID =
            SynchedEntityData.defineId(TamableAnimal.class, EntityDataSerializers.OPTIONAL_LIVING_ENTITY_REFERENCE);
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_TAME, false);
        builder.define(DATA_SITTING, false);
        builder.define(DATA_OWNERUUID_ID, Optional.empty());
    }
    /**
     * The second argument is ignored here, while in Minecraft true also applies the type's taming
     * side effects.
     */
    public void setTame(boolean tame, boolean applyTamingSideEffects) { entityData.set(DATA_TAME, tame); }

    public void tame(Player player) {
        setTame(true, true);
        setOwner(player);
    }

    public @Nullable EntityReference<LivingEntity> getOwnerReference() { return entityData.get(DATA_OWNERUUID_ID).orElse(null); }
    public void setOwnerReference(@Nullable EntityReference<LivingEntity> owner) { entityData.set(DATA_OWNERUUID_ID, Optional.ofNullable(owner)); }
    public void setOwner(@Nullable LivingEntity owner) { setOwnerReference(owner == null ? null : EntityReference.of(owner)); }

    public boolean isOwnedBy(LivingEntity entity) {
        EntityReference<LivingEntity> owner = getOwnerReference();
        return owner != null && owner.matches(entity);
    }

    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    /**
     * Nothing in this stub sets the sitting flag, so this stays false, while Minecraft sets it
     * through setInSittingPose.
     */
    public boolean isInSittingPose() { return entityData.get(DATA_SITTING); }
}
