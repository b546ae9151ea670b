/*
 * Extends the polar bear into a tameable companion with synced tamed, sitting, owner and eating
 * state, plus server-side goals for escaping traps, eating, sitting, fishing, following the owner
 * and wandering. Honey bottles tame it by chance, and salmon heals it and starts a timed eating
 * phase. The eating item is synced so clients can run the same countdown for animation. Each
 * server tick counts down the fishing, retry and trap-escape timers, advances eating, and copies
 * the owner's recent fights into the bear's target. Tamed bears avoid blocks tagged as bear
 * hazards, both in pathfinding and when choosing fishing, escape or teleport destinations.
 */
package dev.callazo.outpostzerocampsites.entity;

import dev.callazo.outpostzerocampsites.block.BearTrapInteractions;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcParticles;
import dev.callazo.outpostzerocampsites.registry.OpzcSounds;
import dev.callazo.outpostzerocampsites.registry.OpzcTags;
import dev.callazo.outpostzerocampsites.util.OpzcAdvancements;

import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.UUIDUtil;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityReference;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.polarbear.PolarBear;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.pathfinder.PathfindingContext;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract, so concrete subclasses supply the entity type; configureOffspring is exposed to them
 * so young can inherit an owner.
 */
public abstract class BearEntity extends PolarBear {

    /**
     * Synced so the client makes the same tamed-only choices in mobInteract and canAttack as the
     * server.
     */
    private static final EntityDataAccessor<Boolean> TAMED =
        SynchedEntityData.defineId(BearEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Synced because isVisuallySitting, which drives the sit blend on both sides, reads it.
     */
    private static final EntityDataAccessor<Boolean> ORDERED_TO_SIT =
        SynchedEntityData.defineId(BearEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Held as an optional entity reference; getOwnerUUID unwraps it, and it is empty whenever the
     * bear is untamed.
     */
    private static final EntityDataAccessor<Optional<EntityReference<LivingEntity>>> OWNER_UUID =
        SynchedEntityData.defineId(BearEntity.class, EntityDataSerializers.OPTIONAL_LIVING_ENTITY_REFERENCE);
    /**
     * Holds one of the EATING_ITEM codes below; any non-zero value means eating, and a change
     * resets the client's own eating timer.
     */
    private static final EntityDataAccessor<Integer> EATING_ITEM =
        SynchedEntityData.defineId(BearEntity.class, EntityDataSerializers.INT);

    /**
     * getEatingItemStack maps codes 1 and 2 to salmon stacks and treats any other value as no
     * item.
     */
    private static final int EATING_ITEM_NONE = 0;
    private static final int EATING_ITEM_RAW_SALMON = 1;
    private static final int EATING_ITEM_COOKED_SALMON = 2;

    /**
     * Keys under which addAdditionalSaveData and readAdditionalSaveData store the bear's own
     * fields.
     */
    private static final String TAG_TAMED = "Tamed";
    private static final String TAG_OWNER = "Owner";
    private static final String TAG_SITTING = "Sitting";
    private static final String TAG_TENT_ORIGIN = "TentOrigin";

    /**
     * Last owner hurt-by timestamp seen by updateOwnerCombat; a different value on a later tick
     * means the owner was hit again.
     */
    private int ownerLastHurtByMobTimestamp;
    /**
     * Last owner attack timestamp seen, compared the same way to detect a new hit by the owner.
     */
    private int ownerLastHurtMobTimestamp;
    /**
     * While false, the next updateOwnerCombat only records the owner's current timestamps, so
     * fights from before taming, loading or standing up are not answered.
     */
    private boolean ownerCombatStateInitialised;
    /**
     * Sit blend from 0 (standing) to 1 (sitting); sitAmountO keeps the previous tick's value so
     * getSitAmount can interpolate between ticks.
     */
    private float sitAmount;
    private float sitAmountO;
    /**
     * False until the blend has been snapped once, so a bear that first appears already sitting
     * does not animate into the pose.
     */
    private boolean sitAnimationInitialised;
    /**
     * Trap the bear was released from; it marks an active escape only while trapEscapeTicks is
     * also positive.
     */
    @Nullable
    private BlockPos trapEscapeHazard;
    /**
     * Point chosen away from the hazard; coming within the goal's arrival distance of it ends the
     * escape early.
     */
    @Nullable
    private Vec3 trapEscapeTarget;
    /**
     * Ticks left in the escape; tick clears all escape state when this reaches zero.
     */
    private int trapEscapeTicks;
    /**
     * While positive, clicks on a tamed bear are absorbed by mobInteract so the click that freed
     * it does not also feed it or toggle sitting.
     */
    private int trapReleaseInteractionTicks;
    /**
     * Each side counts its own copy down from BEAR_EATING_DURATION_TICKS; the server's copy
     * decides when eating ends.
     */
    private int eatingTicks;
    /**
     * Set only when the food actually raised health, so hearts are not shown for a bear that was
     * already near full.
     */
    private boolean healingHeartFeedbackPending;
    /**
     * The initializer runs after the superclass constructor, so random is already set; the bear
     * starts with a random delay before its first fishing trip.
     */
    private int fishingCooldownTicks = nextFishingCooldown(
        OpzcDefaults.BEAR_FISHING_INITIAL_MIN_COOLDOWN_TICKS,
        OpzcDefaults.BEAR_FISHING_INITIAL_MAX_COOLDOWN_TICKS
    );
    /**
     * Delay before another fishing search after one failed, so a bear far from water does not scan
     * every tick.
     */
    private int fishingSearchRetryTicks;
    /**
     * Set by markTentBear; while the bear is within the tent radius of it, it is not despawned,
     * and it is saved across reloads.
     */
    @Nullable
    private BlockPos tentOrigin;

    protected BearEntity(EntityType<? extends PolarBear> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Gives the bear a navigator whose node evaluator refuses hazard blocks for tamed bears and
     * lets it path through doors.
     */
    @Override
    protected @NotNull PathNavigation createNavigation(@NotNull Level level) {
        return new BearGroundPathNavigation(this, level);
    }

    @Override
    protected @NotNull SoundEvent getAmbientSound() {
        return isBaby() ? OpzcSounds.BEAR_AMBIENT_BABY.get() : OpzcSounds.BEAR_AMBIENT.get();
    }

    @Override
    protected @NotNull SoundEvent getHurtSound(@NotNull DamageSource damageSource) {
        return OpzcSounds.BEAR_HURT.get();
    }

    @Override
    protected @NotNull SoundEvent getDeathSound() {
        return OpzcSounds.BEAR_DEATH.get();
    }

    @Override
    protected void playWarningSound() {
        playSound(OpzcSounds.BEAR_WARNING.get(), 1.0F, 1.0F);
    }

    /**
     * Each new accessor gets its default here: untamed, not sitting, no owner and not eating.
     */
    @Override
    protected void defineSynchedData(@NotNull SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(TAMED, false);
        builder.define(ORDERED_TO_SIT, false);
        builder.define(OWNER_UUID, Optional.empty());
        builder.define(EATING_ITEM, EATING_ITEM_NONE);
    }

    /**
     * Goals run by priority number, lowest first; the trap escape outranks the other goals added
     * here, and both fishing goals share a class but differ in when they accept.
     */
    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Matches the exact class, so only the inherited plain stroll goal is removed and
        // BearRandomStrollGoal, which subclasses it, takes its place.
        goalSelector.removeAllGoals(goal -> goal.getClass() == RandomStrollGoal.class);
        goalSelector.addGoal(0, new BearTrapEscapeGoal(this));
        goalSelector.addGoal(1, new BearEatingGoal(this));
        goalSelector.addGoal(2, new BearSitGoal(this));
        // Accepts only when shouldPrioritiseFishing is true, so a hurt bear fishes ahead of
        // following its owner.
        goalSelector.addGoal(3, new BearFishingGoal(this, true));
        goalSelector.addGoal(4, new BearFollowOwnerGoal(this));
        // Accepts only when shouldPrioritiseFishing is false, so a healthy bear fishes only after
        // following has declined, on the same level as strolling.
        goalSelector.addGoal(5, new BearFishingGoal(this, false));
        goalSelector.addGoal(5, new BearRandomStrollGoal(this));
    }

    /**
     * Writes the owner only when present and the tent origin as a packed long, which
     * readAdditionalSaveData turns back with BlockPos.of.
     */
    @Override
    protected void addAdditionalSaveData(@NotNull ValueOutput tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean(TAG_TAMED, isTamed());
        tag.putBoolean(TAG_SITTING, isOrderedToSit());
        UUID savedOwnerUUID = getOwnerUUID();
        if (savedOwnerUUID != null) {
            tag.store(TAG_OWNER, UUIDUtil.CODEC, savedOwnerUUID);
        }
        if (tentOrigin != null) {
            tag.putLong(TAG_TENT_ORIGIN, tentOrigin.asLong());
        }
    }

    /**
     * Restores owner before tamed status, then resets the sit blend and owner-combat baseline so
     * the loaded state shows at once.
     */
    @Override
    protected void readAdditionalSaveData(@NotNull ValueInput tag) {
        super.readAdditionalSaveData(tag);
        UUID savedOwnerUUID = tag.read(TAG_OWNER, UUIDUtil.CODEC).orElse(null);
        setOwnerUUID(savedOwnerUUID);
        // A saved tamed flag without an owner loads as untamed, so a tamed bear always has an
        // owner UUID.
        setTamed(tag.getBooleanOr(TAG_TAMED, false) && savedOwnerUUID != null);
        setOrderedToSit(tag.getBooleanOr(TAG_SITTING, false));
        tentOrigin = tag.getLong(TAG_TENT_ORIGIN).map(BlockPos::of).orElse(null);
        // Snapping avoids a visible blend from standing into a saved sitting pose on the first
        // ticks after load.
        snapSitAnimationToCurrentState();
        sitAnimationInitialised = true;
        // Forces a fresh baseline so old owner timestamps do not count as a new fight after load.
        ownerCombatStateInitialised = false;

        // setTamed already did this when restoring tamed status; repeating it keeps a loaded tamed
        // bear from despawning.
        if (isTamed()) {
            setPersistenceRequired();
        }
    }

    /**
     * Every request to rear, from combat or from fishing, is dropped to standing false when there
     * is no headroom above the bear.
     */
    @Override
    public void setStanding(boolean standing) {
        super.setStanding(standing && hasRearingClearance());
    }

    /**
     * Checks for block collisions in the space the bear would occupy when rearing, scaled to its
     * current height.
     */
    private boolean hasRearingClearance() {
        // The clearance grows with the bear's size; for example, if the clearance were twice the
        // base height, a bear of any size would need its own height again above its box.
        double scale = getBbHeight() / OpzcDefaults.BEAR_BASE_ENTITY_HEIGHT;
        double requiredHeight = OpzcDefaults.BEAR_REARING_CLEARANCE_HEIGHT * scale;
        // Never negative, so a bear already taller than the required height needs no extra room
        // and only its current box is checked.
        double extraHeight = Math.max(0.0, requiredHeight - getBbHeight());
        AABB rearingBox = getBoundingBox().expandTowards(0.0, extraHeight, 0.0);
        return !level().getBlockCollisions(this, rearingBox).iterator().hasNext();
    }

    /**
     * Runs timers first, then eating, then the sit blend, and last the server-side target rules,
     * so a bear that became visually sitting this tick is held still at once.
     */
    @Override
    public void tick() {
        super.tick();
        // Counted on both sides because mobInteract reads it on both.
        if (trapReleaseInteractionTicks > 0) {
            trapReleaseInteractionTicks--;
        }
        // Injured bears step their cooldown by more than one per tick, clamped so it never goes
        // below zero.
        if (!level().isClientSide() && fishingCooldownTicks > 0) {
            fishingCooldownTicks = Math.max(0, fishingCooldownTicks - getFishingCooldownDecrement());
        }
        if (!level().isClientSide() && fishingSearchRetryTicks > 0) {
            fishingSearchRetryTicks--;
        }
        // Ending the timer also clears the hazard and target, so hasActiveTrapEscape turns false
        // on the same tick.
        if (!level().isClientSide() && trapEscapeTicks > 0) {
            trapEscapeTicks--;
            if (trapEscapeTicks == 0) {
                clearTrapEscape();
            }
        }

        // The client only counts down for animation; the server's updateEating plays effects and
        // ends eating by clearing the synced item.
        if (level().isClientSide()) {
            updateClientEatingTimer();
        } else {
            updateEating();
        }

        // Runs on both sides so the render blend and any server reads stay in step.
        updateSitAnimation();

        if (!level().isClientSide()) {
            clearInvalidTamedTargets();
            updateOwnerCombat();

            // Stops any path and target that another goal or the superclass set during this tick
            // while the bear is shown sitting.
            if (isVisuallySitting()) {
                getNavigation().stop();
                setTarget(null);
            }
        }
    }

    /**
     * Blend for rendering; before the first snap it returns the exact pose instead of an
     * interpolation of uninitialised values.
     */
    public float getSitAmount(float partialTick) {
        if (!sitAnimationInitialised) {
            return isVisuallySitting() ? 1.0F : 0.0F;
        }
        // For example, with sitAmountO 0.4, sitAmount 0.6 and partialTick 0.5 this returns 0.5.
        return Mth.lerp(partialTick, sitAmountO, sitAmount);
    }

    /**
     * Clients learn about eating and sitting only through these callbacks, so their timer and
     * blend are adjusted here.
     */
    @Override
    public void onSyncedDataUpdated(@NotNull EntityDataAccessor<?> key) {
        super.onSyncedDataUpdated(key);
        // Starting eating sets the client timer to the full duration and stopping sets it to zero,
        // matching beginEating and stopEating on the server.
        if (EATING_ITEM.equals(key) && level().isClientSide()) {
            eatingTicks = isEating() ? OpzcDefaults.BEAR_EATING_DURATION_TICKS : 0;
        }

        // The first sync of sitting or eating snaps the blend, so a bear that enters view already
        // sitting does not animate into the pose.
        if ((ORDERED_TO_SIT.equals(key) || EATING_ITEM.equals(key))
            && level().isClientSide() && !sitAnimationInitialised) {
            snapSitAnimationToCurrentState();
            sitAnimationInitialised = true;
        }
    }

    /**
     * Moves the blend one step toward the target pose each tick, with separate in and out speeds,
     * clamped to 0 and 1.
     */
    private void updateSitAnimation() {
        if (!sitAnimationInitialised) {
            snapSitAnimationToCurrentState();
            sitAnimationInitialised = true;
            return;
        }

        sitAmountO = sitAmount;
        if (isVisuallySitting()) {
            sitAmount = Math.min(1.0F, sitAmount + OpzcDefaults.BEAR_SIT_ANIMATION_IN_SPEED);
        } else {
            sitAmount = Math.max(0.0F, sitAmount - OpzcDefaults.BEAR_SIT_ANIMATION_OUT_SPEED);
        }
    }

    /**
     * Sets both current and previous values so interpolation yields the same pose on every partial
     * tick.
     */
    private void snapSitAnimationToCurrentState() {
        sitAmount = isVisuallySitting() ? 1.0F : 0.0F;
        sitAmountO = sitAmount;
    }

    /**
     * Both ordered sitting and eating show the sitting pose, but an active trap escape overrides
     * both so the bear runs upright.
     */
    private boolean isVisuallySitting() {
        return (isOrderedToSit() || isEating()) && !hasActiveTrapEscape();
    }

    public boolean isEating() {
        return entityData.get(EATING_ITEM) != EATING_ITEM_NONE;
    }

    /**
     * Returns a new stack on each call, built from the synced code, so it works the same on client
     * and server.
     */
    public @NotNull ItemStack getEatingItemStack() {
        return switch (entityData.get(EATING_ITEM)) {
            case EATING_ITEM_RAW_SALMON -> new ItemStack(Items.SALMON);
            case EATING_ITEM_COOKED_SALMON -> new ItemStack(Items.COOKED_SALMON);
            default -> ItemStack.EMPTY;
        };
    }

    /**
     * Fraction of the eating time elapsed, used by rendering and zero when not eating.
     */
    public float getEatingProgress(float partialTick) {
        if (!isEating()) return 0.0F;
        // For example, with a duration of 40, 30 ticks left and partialTick 0.5, elapsed is 10.5
        // and progress about 0.26; the clamp keeps the first and last ticks in range.
        float elapsedTicks = (OpzcDefaults.BEAR_EATING_DURATION_TICKS - eatingTicks) + partialTick;
        return Mth.clamp(elapsedTicks / OpzcDefaults.BEAR_EATING_DURATION_TICKS, 0.0F, 1.0F);
    }

    /**
     * Cases run in order and the first match decides: trap release, eating, raw salmon, cooked
     * salmon, owner with empty hand, honey taming, then the inherited handling; the client returns
     * success without side effects.
     */
    @Override
    public @NotNull InteractionResult mobInteract(@NotNull Player player, @NotNull InteractionHand hand) {
        // For tamed bears, a click during the release window, or one for which
        // BearTrapInteractions.releaseCaughtEntity reports a release, is consumed here; the
        // release call runs only when the window has run out.
        if (isTamed() && (trapReleaseInteractionTicks > 0
            || BearTrapInteractions.releaseCaughtEntity(level(), this))) {
            return level().isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
        }
        ItemStack stack = player.getItemInHand(hand);

        // A bear that is eating absorbs every interaction, so no food is spent and sitting is not
        // toggled mid-meal.
        if (isEating()) {
            return level().isClientSide()
                    ? InteractionResult.SUCCESS
                    : InteractionResult.SUCCESS_SERVER;
        }

        // Untamed bears refuse raw salmon; full-health adults hand it to the inherited handling
        // and babies pass.
        if (stack.is(Items.SALMON)) {
            if (!isTamed()) {
                return InteractionResult.PASS;
            }
            // Heals and consumes the fish only on the server; the synced eating item then tells
            // clients the bear is eating.
            if (getHealth() < getMaxHealth()) {
                if (!level().isClientSide()) {
                    float healthBefore = getHealth();
                    heal(OpzcDefaults.BEAR_RAW_SALMON_HEALING);
                    consumeSingleItem(player, hand, stack, null);
                    // Compares health before and after so hearts are shown only when the heal had
                    // an effect.
                    beginEating(EATING_ITEM_RAW_SALMON, getHealth() > healthBefore);
                }
                return level().isClientSide()
                        ? InteractionResult.SUCCESS
                        : InteractionResult.SUCCESS_SERVER;
            }

            // Babies at full health pass instead of reaching the inherited salmon handling.
            if (isBaby()) return InteractionResult.PASS;
            return super.mobInteract(player, hand);
        }

        // Cooked salmon is only for healing a tamed bear, so there is no fallback to the inherited
        // handling.
        if (stack.is(Items.COOKED_SALMON)) {
            if (!isTamed() || getHealth() >= getMaxHealth()) {
                return InteractionResult.PASS;
            }

            if (!level().isClientSide()) {
                float healthBefore = getHealth();
                heal(OpzcDefaults.BEAR_COOKED_SALMON_HEALING);
                consumeSingleItem(player, hand, stack, null);
                beginEating(EATING_ITEM_COOKED_SALMON, getHealth() > healthBefore);
            }
            return level().isClientSide()
                    ? InteractionResult.SUCCESS
                    : InteractionResult.SUCCESS_SERVER;
        }

        // Only the owner with an empty hand toggles sitting, and the toggle also drops any path
        // and target.
        if (isTamed() && isOwnedBy(player) && stack.isEmpty()) {
            if (!level().isClientSide()) {
                setOrderedToSit(!isOrderedToSit());
                getNavigation().stop();
                setTarget(null);
            }
            return level().isClientSide()
                    ? InteractionResult.SUCCESS
                    : InteractionResult.SUCCESS_SERVER;
        }

        // Any player can try to tame; each try spends one bottle and gives back an empty bottle.
        if (!isTamed() && stack.is(Items.HONEY_BOTTLE)) {
            if (!level().isClientSide()) {
                // The glass bottle goes to the emptied hand slot, else the inventory, else is
                // dropped, as consumeSingleItem decides.
                consumeSingleItem(player, hand, stack, new ItemStack(Items.GLASS_BOTTLE));
                // One roll per bottle against BEAR_TAMING_CHANCE; the outcome is sent to clients
                // as an entity event for its particles.
                if (random.nextFloat() < OpzcDefaults.BEAR_TAMING_CHANCE) {
                    tame(player);
                    if (player instanceof ServerPlayer serverPlayer) {
                        OpzcAdvancements.awardUnlikelyCompanion(serverPlayer);
                    }
                    level().broadcastEntityEvent(this, (byte) 7);
                } else {
                    level().broadcastEntityEvent(this, (byte) 6);
                }
            }
            return level().isClientSide()
                    ? InteractionResult.SUCCESS
                    : InteractionResult.SUCCESS_SERVER;
        }

        return super.mobInteract(player, hand);
    }

    /**
     * broadcastEntityEvent on the server leads to this call on clients, which spawn the taming
     * particles.
     */
    @Override
    public void handleEntityEvent(byte event) {
        // 7: taming succeeded (hearts), 6: taming failed (smoke)
        if (event == 7 || event == 6) {
            // Both outcomes use the same count and random spread around the body, differing only
            // in particle type.
            boolean success = event == 7;
            for (int i = 0; i < OpzcDefaults.BEAR_TAMING_PARTICLE_COUNT; i++) {
                double xMotion = random.nextGaussian() * OpzcDefaults.BEAR_TAMING_PARTICLE_MOTION;
                double yMotion = random.nextGaussian() * OpzcDefaults.BEAR_TAMING_PARTICLE_MOTION;
                double zMotion = random.nextGaussian() * OpzcDefaults.BEAR_TAMING_PARTICLE_MOTION;
                level().addParticle(
                    success ? ParticleTypes.HEART : ParticleTypes.SMOKE,
                    getRandomX(1.0),
                    getRandomY() + 0.5,
                    getRandomZ(1.0),
                    xMotion,
                    yMotion,
                    zMotion
                );
            }
        } else {
            super.handleEntityEvent(event);
        }
    }

    /**
     * canAttack is also used by clearInvalidTamedTargets and updateOwnerCombat, so these rules
     * cover both targets found by goals and targets taken from the owner's fights.
     */
    @Override
    public boolean canAttack(@NotNull LivingEntity entity) {
        // An eating bear attacks nothing, whether tamed or not.
        if (isEating()) {
            return false;
        }

        // A tamed bear spares its owner and anything sharing its owner, and attacks nothing while
        // ordered to sit.
        if (isTamed()) {
            if (isOrderedToSit() || isOwnedBy(entity) || hasSameOwner(entity)) {
                return false;
            }
        }
        return super.canAttack(entity);
    }

    /**
     * Tamed bears and bears near their tent origin never despawn for distance; all others follow
     * the inherited rule.
     */
    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        if (isTamed() || isWithinTentPersistenceRadius()) {
            return false;
        }
        return super.removeWhenFarAway(distanceToClosestPlayer);
    }

    /**
     * Stores an immutable copy so a caller's mutable position cannot move the origin later.
     */
    public void markTentBear(BlockPos origin) {
        tentOrigin = origin.immutable();
    }

    /**
     * Horizontal test only; height difference from the origin is ignored.
     */
    private boolean isWithinTentPersistenceRadius() {
        BlockPos origin = tentOrigin;
        if (origin == null) {
            return false;
        }

        // Measures from the center of the origin block.
        double deltaX = getX() - (origin.getX() + 0.5);
        double deltaZ = getZ() - (origin.getZ() + 0.5);
        double radius = OpzcDefaults.BEAR_TENT_PERSISTENCE_RADIUS;
        // Compares squared values to avoid a square root; for example, with radius 16, offsets of
        // 10 and 10 give 200, which is within 256.
        return deltaX * deltaX + deltaZ * deltaZ <= radius * radius;
    }

    /**
     * Read from synced data, so it is valid on both sides.
     */
    public boolean isTamed() {
        return entityData.get(TAMED);
    }

    public boolean isOrderedToSit() {
        return entityData.get(ORDERED_TO_SIT);
    }

    public void setOrderedToSit(boolean sitting) {
        entityData.set(ORDERED_TO_SIT, sitting);
    }

    /**
     * Null when the bear has no owner, which after a load implies it is untamed.
     */
    public @Nullable UUID getOwnerUUID() {
        return entityData.get(OWNER_UUID).map(EntityReference::getUUID).orElse(null);
    }

    /**
     * Looks the UUID up among this level's players, so it is null while the owner is offline or in
     * another level.
     */
    public @Nullable Player getOwner() {
        UUID currentOwnerUUID = getOwnerUUID();
        return currentOwnerUUID == null ? null : level().getPlayerByUUID(currentOwnerUUID);
    }

    /**
     * Compares UUIDs, so it works for any living entity.
     */
    public boolean isOwnedBy(LivingEntity entity) {
        UUID currentOwnerUUID = getOwnerUUID();
        return currentOwnerUUID != null && currentOwnerUUID.equals(entity.getUUID());
    }

    /**
     * Leaves the offspring untamed unless resolveOffspringOwner yields an owner.
     */
    protected <T extends BearEntity> T configureOffspring(T offspring, AgeableMob partner) {
        UUID inheritedOwner = resolveOffspringOwner(partner);
        if (inheritedOwner != null) {
            offspring.setTamed(inheritedOwner);
        }
        return offspring;
    }

    /**
     * After taming, the new owner is not a target and the bear's lingering anger toward the tamer
     * is dropped.
     */
    private void tame(Player player) {
        setTamed(player.getUUID());
        setOrderedToSit(false);

        // Drops the current target if it is the new owner.
        if (isOwnedByTarget()) {
            setTarget(null);
        }

        // Ends anger aimed at the taming player so the bear does not keep attacking the player who
        // just tamed it.
        EntityReference<LivingEntity> persistentAngerTarget = getPersistentAngerTarget();
        if (persistentAngerTarget != null && persistentAngerTarget.matches(player)) {
            setPersistentAngerTarget(null);
            setTimeToRemainAngry(0L);
        }

        // Makes the next updateOwnerCombat record a baseline, so the owner's fights from before
        // taming are not answered.
        ownerCombatStateInitialised = false;
    }

    /**
     * The one way callers set ownership: a UUID tames, null untames.
     */
    protected final void setTamed(@Nullable UUID newOwnerUUID) {
        setOwnerUUID(newOwnerUUID);
        setTamed(newOwnerUUID != null);
    }

    /**
     * Untaming also clears the owner and sitting; taming makes the bear persistent.
     */
    private void setTamed(boolean tamed) {
        entityData.set(TAMED, tamed);
        if (tamed) {
            setPersistenceRequired();
        } else {
            setOwnerUUID(null);
            setOrderedToSit(false);
        }
    }

    /**
     * Wraps the UUID in an entity reference, or stores empty for null.
     */
    private void setOwnerUUID(@Nullable UUID newOwnerUUID) {
        entityData.set(OWNER_UUID, newOwnerUUID == null
            ? Optional.empty()
            : Optional.of(EntityReference.of(newOwnerUUID)));
    }

    /**
     * True only when the current target is this bear's owner.
     */
    private boolean isOwnedByTarget() {
        LivingEntity target = getTarget();
        return target != null && isOwnedBy(target);
    }

    /**
     * Another bear is compared by its synced owner UUID and any TamableAnimal by its owner
     * reference; all other entities never count as sharing an owner.
     */
    private boolean hasSameOwner(LivingEntity entity) {
        UUID currentOwnerUUID = getOwnerUUID();
        if (currentOwnerUUID == null) {
            return false;
        }

        // Checked before TamableAnimal, since these bears are polar bears rather than tamable
        // animals and carry their own owner field.
        if (entity instanceof BearEntity bear) {
            return currentOwnerUUID.equals(bear.getOwnerUUID());
        }

        if (entity instanceof TamableAnimal tamableAnimal) {
            EntityReference<LivingEntity> ownerReference = tamableAnimal.getOwnerReference();
            return ownerReference != null && currentOwnerUUID.equals(ownerReference.getUUID());
        }

        return false;
    }

    /**
     * Decides the owner of young bred from two bears; null leaves the young untamed.
     */
    private @Nullable UUID resolveOffspringOwner(AgeableMob partner) {
        if (!(partner instanceof BearEntity otherBear)) {
            return null;
        }
        // Both parents must be tamed, so breeding with a wild bear never yields a tamed young.
        if (!isTamed() || !otherBear.isTamed()) {
            return null;
        }

        UUID thisOwnerUUID = getOwnerUUID();
        UUID otherOwnerUUID = otherBear.getOwnerUUID();
        // Parents with the same owner pass it on directly.
        if (thisOwnerUUID != null && thisOwnerUUID.equals(otherOwnerUUID)) {
            return thisOwnerUUID;
        }

        // With different owners, a parent whose love was caused by its own owner decides; this
        // parent is checked first, so it wins if both qualify.
        ServerPlayer thisLoveCause = getLoveCause();
        if (thisLoveCause != null
            && thisOwnerUUID != null
            && thisOwnerUUID.equals(thisLoveCause.getUUID())) {
            return thisOwnerUUID;
        }

        // Otherwise the other parent's owner wins when that owner caused its love.
        ServerPlayer otherLoveCause = otherBear.getLoveCause();
        if (otherLoveCause != null
            && otherOwnerUUID != null
            && otherOwnerUUID.equals(otherLoveCause.getUUID())) {
            return otherOwnerUUID;
        }

        // If neither love cause is a parent's own owner, this parent's owner is used.
        return thisOwnerUUID;
    }

    /**
     * Runs each server tick for tamed bears, dropping targets and anger that the tamed rules now
     * forbid.
     */
    private void clearInvalidTamedTargets() {
        if (!isTamed()) {
            return;
        }

        LivingEntity target = getTarget();
        // Catches targets that became forbidden after they were chosen, such as after sitting down
        // or a change of owner.
        if (target != null && !canAttack(target)) {
            setTarget(null);
        }

        // Anger aimed at the owner is cleared even when no current target is set.
        UUID currentOwnerUUID = getOwnerUUID();
        EntityReference<LivingEntity> persistentAngerTarget = getPersistentAngerTarget();
        if (currentOwnerUUID != null
            && persistentAngerTarget != null
            && currentOwnerUUID.equals(persistentAngerTarget.getUUID())) {
            setPersistentAngerTarget(null);
            setTimeToRemainAngry(0L);
        }
    }

    /**
     * Acts only when the owner's hurt-by or attack timestamp has changed since the last tick;
     * every early return clears the baseline so it is taken again later.
     */
    private void updateOwnerCombat() {
        if (!isTamed() || isOrderedToSit() || isEating()) {
            ownerCombatStateInitialised = false;
            return;
        }

        // An owner who is offline, in another level or dead gives nothing to copy.
        Player owner = getOwner();
        if (owner == null || !owner.isAlive()) {
            ownerCombatStateInitialised = false;
            return;
        }

        // The first tick with a valid owner records the timestamps and acts on nothing.
        if (!ownerCombatStateInitialised) {
            ownerLastHurtByMobTimestamp = owner.getLastHurtByMobTimestamp();
            ownerLastHurtMobTimestamp = owner.getLastHurtMobTimestamp();
            ownerCombatStateInitialised = true;
            return;
        }

        // The owner's attacker is checked first; once it becomes the target, the check of the
        // owner's own victim is skipped for this tick.
        LivingEntity attacker = owner.getLastHurtByMob();
        int hurtByTimestamp = owner.getLastHurtByMobTimestamp();
        if (hurtByTimestamp != ownerLastHurtByMobTimestamp) {
            ownerLastHurtByMobTimestamp = hurtByTimestamp;
            // Only a living attacker that canAttack allows is taken as target; the timestamp is
            // stored either way, so the same hit is not checked again.
            if (attacker != null && attacker.isAlive() && canAttack(attacker)) {
                setTarget(attacker);
                return;
            }
        }

        // The owner's own victim becomes the target when the owner's attack timestamp has changed.
        LivingEntity attacked = owner.getLastHurtMob();
        int hurtMobTimestamp = owner.getLastHurtMobTimestamp();
        if (hurtMobTimestamp != ownerLastHurtMobTimestamp) {
            ownerLastHurtMobTimestamp = hurtMobTimestamp;
            if (attacked != null && attacked.isAlive() && canAttack(attacked)) {
                setTarget(attacked);
            }
        }
    }

    /**
     * Sets the synced item so clients start their timer, starts the server timer at full duration,
     * and drops movement and target.
     */
    private void beginEating(int eatingItem, boolean healingFeedback) {
        entityData.set(EATING_ITEM, eatingItem);
        eatingTicks = OpzcDefaults.BEAR_EATING_DURATION_TICKS;
        healingHeartFeedbackPending = healingFeedback;
        getNavigation().stop();
        setTarget(null);
    }

    /**
     * Keeps the client timer at zero when not eating, and otherwise counts it down without going
     * below zero.
     */
    private void updateClientEatingTimer() {
        if (!isEating()) {
            eatingTicks = 0;
            return;
        }

        if (eatingTicks > 0) {
            eatingTicks--;
        }
    }

    /**
     * Server side of eating: cancels it for a trap escape, plays effects on a fixed interval,
     * shows hearts once, then ends when the timer runs out.
     */
    private void updateEating() {
        if (!isEating()) return;

        // A trap escape wins over eating, and clearing eating lets the escape goal move the bear.
        if (hasActiveTrapEscape()) {
            stopEating();
            return;
        }

        // Done each tick so nothing that ran earlier in the tick moves or aims the bear while
        // eating.
        getNavigation().stop();
        setTarget(null);

        // Ticks since eating began: 0 on the first update, then rising by one per tick.
        int elapsedTicks = OpzcDefaults.BEAR_EATING_DURATION_TICKS - eatingTicks;
        // Effects play on the first tick and every interval after; for example, with an interval
        // of 5 they play at elapsed 0, 5, 10 and so on.
        if (elapsedTicks >= 0 && elapsedTicks % OpzcDefaults.BEAR_EATING_EFFECT_INTERVAL_TICKS == 0) {
            playEatingEffects();
        }

        // Hearts show once, at the first update at or after the feedback tick, and only when the
        // food had healed the bear.
        if (healingHeartFeedbackPending && elapsedTicks >= OpzcDefaults.BEAR_EATING_HEAL_FEEDBACK_TICK) {
            spawnHealingHearts();
            healingHeartFeedbackPending = false;
        }

        // Decremented after the checks so the first update sees elapsed 0; at zero the synced item
        // is cleared.
        eatingTicks--;
        if (eatingTicks <= 0) {
            stopEating();
        }
    }

    /**
     * Sound and item-crumb particles at the mouth, using the item currently being eaten.
     */
    private void playEatingEffects() {
        ItemStack eatingStack = getEatingItemStack();
        if (eatingStack.isEmpty()) {
            return;
        }

        // Only the server sends the particles, and sendParticles shares them with nearby clients.
        if (level() instanceof ServerLevel serverLevel) {
            playSound(
                OpzcSounds.BEAR_EAT.get(),
                OpzcDefaults.BEAR_EATING_SOUND_VOLUME,
                OpzcDefaults.BEAR_EATING_SOUND_MIN_PITCH + random.nextFloat() * OpzcDefaults.BEAR_EATING_SOUND_PITCH_RANGE
            );

            // Babies use the baby head scale so the crumbs appear at the smaller mouth.
            double eatingEffectScale = isBaby() ? OpzcDefaults.BEAR_BABY_HEAD_RENDER_SCALE : 1.0;
            Vec3 forward = getBodyForward(OpzcDefaults.BEAR_EATING_MOUTH_FORWARD_OFFSET * eatingEffectScale);
            Vec3 mouth = new Vec3(
                getX() + forward.x,
                getEyeY() + OpzcDefaults.BEAR_EATING_MOUTH_EYE_Y_OFFSET * eatingEffectScale,
                getZ() + forward.z
            );
            double particleSpread = OpzcDefaults.BEAR_EATING_ITEM_PARTICLE_SPREAD * eatingEffectScale;
            serverLevel.sendParticles(
                new ItemParticleOption(
                    ParticleTypes.ITEM,
                    ItemStackTemplate.fromNonEmptyStack(eatingStack)
                ),
                mouth.x,
                mouth.y,
                mouth.z,
                OpzcDefaults.BEAR_EATING_ITEM_PARTICLE_COUNT,
                particleSpread,
                particleSpread,
                particleSpread,
                OpzcDefaults.BEAR_EATING_ITEM_PARTICLE_SPEED * eatingEffectScale
            );
        }
    }

    /**
     * One burst of healing heart particles in front of the head, sent from the server.
     */
    private void spawnHealingHearts() {
        if (level() instanceof ServerLevel serverLevel) {
            Vec3 forward = getBodyForward(OpzcDefaults.BEAR_HEALING_HEART_FORWARD_OFFSET);
            serverLevel.sendParticles(
                OpzcParticles.BEAR_HEALING_HEART.get(),
                getX() + forward.x,
                getEyeY() + OpzcDefaults.BEAR_HEALING_HEART_EYE_Y_OFFSET,
                getZ() + forward.z,
                OpzcDefaults.BEAR_HEALING_HEART_PARTICLE_COUNT,
                OpzcDefaults.BEAR_HEALING_HEART_PARTICLE_SPREAD,
                OpzcDefaults.BEAR_HEALING_HEART_VERTICAL_SPREAD,
                OpzcDefaults.BEAR_HEALING_HEART_PARTICLE_SPREAD,
                OpzcDefaults.BEAR_HEALING_HEART_PARTICLE_SPEED
            );
        }
    }

    /**
     * Turns the body yaw into a flat direction vector of the given length; yaw 0 gives (0, 0, d)
     * and yaw 90 gives (-d, 0, 0).
     */
    private Vec3 getBodyForward(double distance) {
        float yawRadians = yBodyRot * Mth.DEG_TO_RAD;
        return new Vec3(-Mth.sin(yawRadians), 0.0, Mth.cos(yawRadians)).scale(distance);
    }

    /**
     * Random whole number from minimum to maximum inclusive; used for cooldowns, watch times and
     * retry delays.
     */
    private int nextFishingCooldown(int minimumTicks, int maximumTicks) {
        if (maximumTicks <= minimumTicks) {
            return minimumTicks;
        }
        // For example, 100 and 200 give 100 plus nextInt(101), which is 100 to 200.
        return minimumTicks + random.nextInt(maximumTicks - minimumTicks + 1);
    }

    /**
     * How many cooldown ticks pass this tick; thresholds are checked from the lowest health ratio
     * up, so the most injured tier wins.
     */
    private int getFishingCooldownDecrement() {
        float healthRatio = getHealth() / getMaxHealth();
        if (healthRatio <= OpzcDefaults.BEAR_FISHING_CRITICAL_HEALTH_RATIO) {
            return OpzcDefaults.BEAR_FISHING_CRITICAL_COOLDOWN_DECREMENT;
        }
        if (healthRatio <= OpzcDefaults.BEAR_FISHING_BADLY_INJURED_HEALTH_RATIO) {
            return OpzcDefaults.BEAR_FISHING_BADLY_INJURED_COOLDOWN_DECREMENT;
        }
        // The moderate tier applies only on even tickCount and falls back to 1 on odd ticks,
        // averaging out between the two rates.
        if (healthRatio <= OpzcDefaults.BEAR_FISHING_MODERATELY_INJURED_HEALTH_RATIO && (tickCount & 1) == 0) {
            return OpzcDefaults.BEAR_FISHING_MODERATELY_INJURED_COOLDOWN_DECREMENT;
        }
        return 1;
    }

    /**
     * Decides which of the two fishing goals may start.
     */
    private boolean shouldPrioritiseFishing() {
        return getHealth() / getMaxHealth() <= OpzcDefaults.BEAR_FISHING_PRIORITY_HEALTH_RATIO;
    }

    /**
     * Clears the retry delay so only the new cooldown gates the next trip.
     */
    private void setFishingCooldown(int minimumTicks, int maximumTicks) {
        fishingCooldownTicks = nextFishingCooldown(minimumTicks, maximumTicks);
        fishingSearchRetryTicks = 0;
    }

    /**
     * Used after a failed search or an aborted trip; the fishing goals do not start while it is
     * positive.
     */
    private void setFishingSearchRetry() {
        fishingSearchRetryTicks = nextFishingCooldown(
            OpzcDefaults.BEAR_FISHING_FAILED_RETRY_MIN_TICKS,
            OpzcDefaults.BEAR_FISHING_FAILED_RETRY_MAX_TICKS
        );
    }

    /**
     * A caught fish heals like fed raw salmon and starts the same eating phase, with no item taken
     * from anyone.
     */
    private void eatCaughtSalmon() {
        float healthBefore = getHealth();
        heal(OpzcDefaults.BEAR_RAW_SALMON_HEALING);
        beginEating(EATING_ITEM_RAW_SALMON, getHealth() > healthBefore);
    }

    /**
     * Splash and catch sound at the center of the water block, sent from the server.
     */
    private void playFishingCatchEffects(BlockPos waterPos) {
        if (level() instanceof ServerLevel serverLevel) {
            double x = waterPos.getX() + 0.5;
            double y = waterPos.getY() + OpzcDefaults.BEAR_FISHING_SPLASH_Y_OFFSET;
            double z = waterPos.getZ() + 0.5;
            serverLevel.sendParticles(
                ParticleTypes.SPLASH,
                x,
                y,
                z,
                OpzcDefaults.BEAR_FISHING_SPLASH_PARTICLE_COUNT,
                OpzcDefaults.BEAR_FISHING_SPLASH_HORIZONTAL_SPREAD,
                OpzcDefaults.BEAR_FISHING_SPLASH_VERTICAL_SPREAD,
                OpzcDefaults.BEAR_FISHING_SPLASH_HORIZONTAL_SPREAD,
                OpzcDefaults.BEAR_FISHING_SPLASH_PARTICLE_SPEED
            );
            playSound(
                OpzcSounds.BEAR_FISHING_CATCH.get(),
                OpzcDefaults.BEAR_FISHING_SPLASH_SOUND_VOLUME,
                OpzcDefaults.BEAR_FISHING_SPLASH_SOUND_PITCH
            );
        }
    }

    /**
     * Flood fill over water at the start's height, limited to a square around the start, which
     * stops as soon as enough connected water has been found.
     */
    private boolean hasSufficientFishingWater(BlockPos start) {
        if (!level().getFluidState(start).is(FluidTags.WATER)) {
            return false;
        }

        // Positions are stored as packed longs in visited, so each block is queued at most once.
        ArrayDeque<BlockPos> pending = new ArrayDeque<>();
        Set<Long> visited = new HashSet<>();
        pending.add(start);
        visited.add(start.asLong());

        int connectedWaterBlocks = 0;
        // Breadth-first: each block taken from the queue counts as one connected water block,
        // including the start.
        while (!pending.isEmpty()) {
            BlockPos current = pending.removeFirst();
            connectedWaterBlocks++;
            // Stops early; for example, with a minimum of 1 the start block alone is enough.
            if (connectedWaterBlocks >= OpzcDefaults.BEAR_FISHING_MIN_CONNECTED_WATER_BLOCKS) {
                return true;
            }

            // Spreads only to the four horizontal neighbours, so water above or below the start is
            // never counted.
            for (Direction direction : Direction.Plane.HORIZONTAL) {
                BlockPos next = current.relative(direction);
                if (Math.abs(next.getX() - start.getX()) <= OpzcDefaults.BEAR_FISHING_WATER_SCAN_RADIUS
                    && Math.abs(next.getZ() - start.getZ()) <= OpzcDefaults.BEAR_FISHING_WATER_SCAN_RADIUS
                    && visited.add(next.asLong())
                    && level().getFluidState(next).is(FluidTags.WATER)) {
                    pending.addLast(next);
                }
            }
        }

        return false;
    }

    /**
     * Checks the four horizontal neighbours of the stand, each at the same height and then one
     * block lower, and returns the first one with enough water behind it.
     */
    private @Nullable BlockPos findFishingWaterBeside(BlockPos standPos) {
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos sameLevel = standPos.relative(direction);
            if (level().getFluidState(sameLevel).is(FluidTags.WATER) && hasSufficientFishingWater(sameLevel)) {
                return sameLevel.immutable();
            }

            // Lets the bear fish from a bank one block above the water surface.
            BlockPos oneBelow = sameLevel.below();
            if (level().getFluidState(oneBelow).is(FluidTags.WATER) && hasSufficientFishingWater(oneBelow)) {
                return oneBelow.immutable();
            }
        }
        return null;
    }

    /**
     * A stand is valid only if the bear can stand there on a sturdy top face, out of fluid, with
     * its whole box and rearing room clear, and for tamed bears away from hazards.
     */
    private boolean isValidFishingStandPosition(BlockPos standPos) {
        if (!level().isLoaded(standPos) || !level().isLoaded(standPos.above())) {
            return false;
        }

        BlockPos groundPos = standPos.below();
        BlockState ground = level().getBlockState(groundPos);
        BlockState feet = level().getBlockState(standPos);
        BlockState head = level().getBlockState(standPos.above());
        // Feet and head blocks must have no collision and no fluid, so the bear neither stands in
        // water nor against a wall.
        if (!ground.isFaceSturdy(level(), groundPos, Direction.UP)
            || !feet.getCollisionShape(level(), standPos).isEmpty()
            || !head.getCollisionShape(level(), standPos.above()).isEmpty()
            || !level().getFluidState(standPos).isEmpty()
            || !level().getFluidState(standPos.above()).isEmpty()) {
            return false;
        }

        // Moves the bear's current box to the stand, so a wide or tall bear is checked with its
        // real size.
        Vec3 destination = Vec3.atBottomCenterOf(standPos);
        double xMove = destination.x - getX();
        double yMove = destination.y - getY();
        double zMove = destination.z - getZ();
        AABB destinationBox = getBoundingBox().move(xMove, yMove, zMove);
        if (!level().noCollision(this, destinationBox)) {
            return false;
        }

        // Same headroom rule as hasRearingClearance but at the destination, since the bear rears
        // there to fish.
        double scale = getBbHeight() / OpzcDefaults.BEAR_BASE_ENTITY_HEIGHT;
        double requiredHeight = OpzcDefaults.BEAR_REARING_CLEARANCE_HEIGHT * scale;
        double extraHeight = Math.max(0.0, requiredHeight - getBbHeight());
        AABB rearingBox = destinationBox.expandTowards(0.0, extraHeight, 0.0);
        if (level().getBlockCollisions(this, rearingBox).iterator().hasNext()) {
            return false;
        }
        // Wild bears skip the hazard check; tamed bears also need the inflated box at the stand to
        // be free of hazard blocks.
        return !isTamed() || isHazardSafeDestination(destination);
    }

    /**
     * Search with no excluded stand, used when the goal first starts.
     */
    private @Nullable FishingSpot findFishingSpot() {
        return findFishingSpot(null);
    }

    /**
     * Samples random columns around the bear and returns the first valid stand that has usable
     * water beside it, or null once every attempt fails.
     */
    private @Nullable FishingSpot findFishingSpot(@Nullable BlockPos excludedStandPos) {
        BlockPos origin = blockPosition();
        int radius = OpzcDefaults.BEAR_FISHING_SEARCH_RADIUS;
        for (int attempt = 0; attempt < OpzcDefaults.BEAR_FISHING_SEARCH_ATTEMPTS; attempt++) {
            // Each attempt picks a column within the square radius; for example, radius 8 gives
            // nextInt(17) - 8, from -8 to 8.
            int x = origin.getX() + random.nextInt(radius * 2 + 1) - radius;
            int z = origin.getZ() + random.nextInt(radius * 2 + 1) - radius;
            // Scans the column from the highest offset down, so higher stands in a column are
            // preferred.
            for (int yOffset = OpzcDefaults.BEAR_FISHING_VERTICAL_SEARCH_UP;
                yOffset >= -OpzcDefaults.BEAR_FISHING_VERTICAL_SEARCH_DOWN; yOffset--) {
                BlockPos standPos = new BlockPos(x, origin.getY() + yOffset, z);
                // Skips the stand that was just tried, so reacquiring does not return the spot
                // that failed.
                if (standPos.equals(excludedStandPos) || !isValidFishingStandPosition(standPos)) {
                    continue;
                }

                BlockPos waterPos = findFishingWaterBeside(standPos);
                if (waterPos != null) {
                    return new FishingSpot(standPos.immutable(), waterPos);
                }
            }
        }
        return null;
    }

    /**
     * Where the bear stands and the water block it faces while fishing.
     */
    private record FishingSpot(BlockPos standPos, BlockPos waterPos) {
    }

    /**
     * Clears both timers' effects and the synced item, which ends eating on clients as well.
     */
    private void stopEating() {
        eatingTicks = 0;
        healingHeartFeedbackPending = false;
        entityData.set(EATING_ITEM, EATING_ITEM_NONE);
    }

    /**
     * Removes one item unless the player is in creative mode, and places any remainder in the
     * hand, the inventory or the world.
     */
    private static void consumeSingleItem(
        Player player,
        InteractionHand hand,
        ItemStack stack,
        @Nullable ItemStack remainder
    ) {
        // In creative mode nothing is used up and no remainder is given.
        if (player.getAbilities().instabuild) {
            return;
        }

        // The remainder goes into the hand slot only when this emptied it; otherwise it goes to
        // the inventory and is dropped only if the inventory is full.
        stack.shrink(1);
        if (remainder == null) {
            return;
        }

        if (stack.isEmpty()) {
            player.setItemInHand(hand, remainder);
        } else if (!player.getInventory().add(remainder)) {
            player.drop(remainder, false, Prediction.SERVER_ONLY);
        }
    }

    /**
     * Called on release from a bear trap; the interaction window opens for every bear, but only
     * tamed bears on the server start an escape.
     */
    public final void onReleasedFromBearTrap(@NotNull BlockPos trapPos) {
        trapReleaseInteractionTicks = OpzcDefaults.BEAR_TRAP_RELEASE_INTERACTION_TICKS;
        // Wild bears and the client get only the interaction window, not an escape.
        if (!isTamed() || level().isClientSide()) {
            return;
        }

        // Ends eating first, since eating would otherwise hold the bear still during the escape.
        stopEating();
        trapEscapeHazard = trapPos.immutable();
        trapEscapeTarget = null;
        trapEscapeTicks = OpzcDefaults.BEAR_TRAP_ESCAPE_DURATION_TICKS;
        getNavigation().stop();
        setTarget(null);
    }

    private boolean hasActiveTrapEscape() {
        return trapEscapeHazard != null && trapEscapeTicks > 0;
    }

    private void clearTrapEscape() {
        trapEscapeHazard = null;
        trapEscapeTarget = null;
        trapEscapeTicks = 0;
    }

    /**
     * Tries a set number of random points away from the trap and keeps the first that is free of
     * hazards and has a path; on failure the target stays null and the goal retries.
     */
    private void moveToTrapEscapeTarget() {
        if (!hasActiveTrapEscape()) {
            return;
        }

        // The trap block's center is the point to move away from.
        Vec3 hazardCenter = Vec3.atCenterOf(trapEscapeHazard);
        for (int attempt = 0; attempt < OpzcDefaults.BEAR_TRAP_ESCAPE_SEARCH_ATTEMPTS; attempt++) {
            Vec3 candidate = DefaultRandomPos.getPosAway(
                this,
                OpzcDefaults.BEAR_TRAP_ESCAPE_HORIZONTAL_DISTANCE,
                OpzcDefaults.BEAR_TRAP_ESCAPE_VERTICAL_DISTANCE,
                hazardCenter
            );
            // moveTo starts the path, so a point is accepted only if navigation could build one.
            if (candidate != null && isHazardSafeDestination(candidate)
                && getNavigation().moveTo(candidate.x, candidate.y, candidate.z, OpzcDefaults.BEAR_TRAP_ESCAPE_SPEED)) {
                trapEscapeTarget = candidate;
                return;
            }
        }

        // No target means the escape lasts until its timer ends, unless a later attempt succeeds.
        trapEscapeTarget = null;
    }

    /**
     * True if any loaded block touched by the box carries the bear hazards tag; unloaded blocks
     * are skipped.
     */
    private boolean containsBearHazard(AABB box) {
        int minX = Mth.floor(box.minX);
        // The small offset makes upper edges on a block boundary exclusive; a box from 0 to 2
        // covers blocks 0 and 1 but not 2.
        int maxX = Mth.floor(box.maxX - 1.0E-7);
        int minY = Mth.floor(box.minY);
        int maxY = Mth.floor(box.maxY - 1.0E-7);
        int minZ = Mth.floor(box.minZ);
        int maxZ = Mth.floor(box.maxZ - 1.0E-7);
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

        // A single mutable cursor is reused for every block to avoid making a new position each
        // time.
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    cursor.set(x, y, z);
                    if (level().isLoaded(cursor)
                        && level().getBlockState(cursor).is(OpzcTags.BEAR_HAZARDS)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Places the bear's current box with its feet at the destination and inflates it by the hazard
     * margins before searching for hazard blocks.
     */
    private boolean isHazardSafeDestination(Vec3 destination) {
        double xMove = destination.x - getX();
        double yMove = destination.y - getY();
        double zMove = destination.z - getZ();
        AABB destinationBox = getBoundingBox().move(xMove, yMove, zMove).inflate(
            OpzcDefaults.BEAR_HAZARD_BOX_HORIZONTAL_INFLATION,
            OpzcDefaults.BEAR_HAZARD_BOX_VERTICAL_INFLATION,
            OpzcDefaults.BEAR_HAZARD_BOX_HORIZONTAL_INFLATION
        );
        return !containsBearHazard(destinationBox);
    }

    /**
     * Same ground navigation as the parent, but with BearWalkNodeEvaluator for its nodes.
     */
    private static final class BearGroundPathNavigation extends GroundPathNavigation {
        private BearGroundPathNavigation(Mob mob, Level level) {
            super(mob, level);
        }

        /**
         * Doors are allowed and the evaluator is stored so the parent navigator uses the same one.
         */
        @Override
        protected @NotNull PathFinder createPathFinder(int maxVisitedNodes) {
            nodeEvaluator = new BearWalkNodeEvaluator();
            nodeEvaluator.setCanPassDoors(true);
            return new PathFinder(nodeEvaluator, maxVisitedNodes);
        }
    }

    /**
     * Node evaluator that blocks any node whose bear-sized footprint holds a hazard block, only
     * for tamed bears.
     */
    private static final class BearWalkNodeEvaluator extends WalkNodeEvaluator {
        @Override
        public @NotNull PathType getPathTypeOfMob(
            @NotNull PathfindingContext context,
            int x,
            int y,
            int z,
            @NotNull Mob mob
        ) {
            // Scans every block the bear would occupy at this node, using the evaluator's entity
            // size.
            if (mob instanceof BearEntity bear && bear.isTamed()) {
                BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
                for (int xOffset = 0; xOffset < entityWidth; xOffset++) {
                    for (int yOffset = 0; yOffset < entityHeight; yOffset++) {
                        for (int zOffset = 0; zOffset < entityDepth; zOffset++) {
                            cursor.set(x + xOffset, y + yOffset, z + zOffset);
                            // A hazard block the bear is already touching does not block, so a
                            // bear beside or inside a trap can still path away.
                            if (context.getBlockState(cursor).is(OpzcTags.BEAR_HAZARDS)
                                && !bear.getBoundingBox().intersects(new AABB(cursor))) {
                                return PathType.BLOCKED;
                            }
                        }
                    }
                }
            }
            return super.getPathTypeOfMob(context, x, y, z, mob);
        }
    }

    /**
     * Highest-priority goal of those added here: moves a tamed, unmounted bear away from a trap
     * while an escape is active.
     */
    private static final class BearTrapEscapeGoal extends Goal {
        private final BearEntity bear;

        private BearTrapEscapeGoal(BearEntity bear) {
            this.bear = bear;
            setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        /**
         * Runs only while the escape timer and hazard are both set.
         */
        @Override
        public boolean canUse() {
            return bear.isTamed() && !bear.isPassenger() && bear.hasActiveTrapEscape();
        }

        @Override
        public boolean canContinueToUse() {
            return canUse();
        }

        @Override
        public void start() {
            bear.moveToTrapEscapeTarget();
        }

        /**
         * Ends the escape early on arrival, and chooses a new target whenever navigation stops,
         * whether it arrived short, failed or had no target.
         */
        @Override
        public void tick() {
            if (!bear.hasActiveTrapEscape()) {
                return;
            }

            // Arrival is a squared-distance check against BEAR_TRAP_ESCAPE_TARGET_DISTANCE_SQR.
            if (bear.trapEscapeTarget != null
                && bear.position().distanceToSqr(bear.trapEscapeTarget) <= OpzcDefaults.BEAR_TRAP_ESCAPE_TARGET_DISTANCE_SQR) {
                bear.clearTrapEscape();
                return;
            }

            // isDone is also true when moveToTrapEscapeTarget found no target, so the search is
            // retried on every tick until one works.
            if (bear.getNavigation().isDone()) {
                bear.moveToTrapEscapeTarget();
            }
        }

        /**
         * Stops navigation only if the escape is over, so an escape still active keeps its path.
         */
        @Override
        public void stop() {
            bear.trapEscapeTarget = null;
            if (!bear.hasActiveTrapEscape()) {
                bear.getNavigation().stop();
            }
        }
    }

    /**
     * Holds the movement, look and jump flags while eating so lower goals cannot move the bear.
     */
    private static final class BearEatingGoal extends Goal {
        private final BearEntity bear;

        private BearEatingGoal(BearEntity bear) {
            this.bear = bear;
            setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        /**
         * A trap escape ends this goal, matching updateEating, which cancels eating during an
         * escape.
         */
        @Override
        public boolean canUse() {
            return bear.isEating() && !bear.hasActiveTrapEscape();
        }

        @Override
        public boolean canContinueToUse() {
            return canUse();
        }

        @Override
        public void start() {
            bear.getNavigation().stop();
            bear.setTarget(null);
        }

        /**
         * Stops any path and target each tick in case something else set one.
         */
        @Override
        public void tick() {
            bear.getNavigation().stop();
            bear.setTarget(null);
        }
    }

    /**
     * Inherited stroll whose interval depends on whether the bear is tamed.
     */
    private static final class BearRandomStrollGoal extends RandomStrollGoal {
        private final BearEntity bear;

        private BearRandomStrollGoal(BearEntity bear) {
            super(bear, OpzcDefaults.BEAR_WANDER_SPEED, OpzcDefaults.BEAR_WANDER_INTERVAL_TICKS);
            this.bear = bear;
        }

        /**
         * The interval is set before super.canUse reads it, so taming changes the rate at the next
         * check.
         */
        @Override
        public boolean canUse() {
            setInterval(bear.isTamed()
                ? OpzcDefaults.TAMED_BEAR_WANDER_INTERVAL_TICKS
                : OpzcDefaults.BEAR_WANDER_INTERVAL_TICKS);
            return super.canUse();
        }
    }

    /**
     * Keeps an ordered-to-sit tamed bear in place, yielding to trap escapes.
     */
    private static final class BearSitGoal extends Goal {
        private final BearEntity bear;

        private BearSitGoal(BearEntity bear) {
            this.bear = bear;
            // Holds only movement and jump, so look goals can still turn the sitting bear's head.
            setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
        }

        @Override
        public boolean canUse() {
            return bear.isTamed() && bear.isOrderedToSit() && !bear.hasActiveTrapEscape();
        }

        @Override
        public boolean canContinueToUse() {
            return canUse();
        }

        @Override
        public void start() {
            bear.getNavigation().stop();
            bear.setTarget(null);
        }

        @Override
        public void tick() {
            bear.getNavigation().stop();
            bear.setTarget(null);
        }
    }

    /**
     * Runs a fishing trip in phases: path to a stand by water, wait a random watch time on the
     * bank, rear until the catch tick, then catch and start eating.
     */
    private static final class BearFishingGoal extends Goal {
        private final BearEntity bear;
        /**
         * Current target; null outside a trip or after giving up.
         */
        private @Nullable FishingSpot spot;
        /**
         * Counts down to the next path rebuild while approaching.
         */
        private int pathRecalculationTicks;
        /**
         * Ticks spent approaching; going past the timeout makes the goal look for another spot.
         */
        private int approachTicks;
        /**
         * Random wait on the bank before rearing, reset for each spot.
         */
        private int watchTicks;
        /**
         * Ticks spent rearing; the catch happens when this reaches BEAR_FISHING_CATCH_TICK.
         */
        private int rearingTicks;
        /**
         * False while approaching; true once within the approach distance of the stand.
         */
        private boolean reachedBank;
        private boolean caught;
        private boolean aborted;
        /**
         * Fixed at construction; selects which health band this goal instance serves.
         */
        private final boolean prioritised;

        private BearFishingGoal(BearEntity bear, boolean prioritised) {
            this.bear = bear;
            this.prioritised = prioritised;
            setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
        }

        /**
         * Cheap state checks come first; the spot search runs only when all pass, and a failed
         * search sets a retry delay.
         */
        @Override
        public boolean canUse() {
            if (prioritised != bear.shouldPrioritiseFishing()
                || bear.isBaby()
                || bear.fishingCooldownTicks > 0
                || bear.fishingSearchRetryTicks > 0
                || bear.isOrderedToSit()
                || bear.isEating()
                || bear.hasActiveTrapEscape()
                || bear.isLeashed()
                || bear.isPassenger()
                || bear.getTarget() != null
                || !isOwnerNearEnough()) {
                return false;
            }

            // The found spot is kept for start, so the search is not run twice.
            spot = bear.findFishingSpot();
            if (spot == null) {
                bear.setFishingSearchRetry();
                return false;
            }
            return true;
        }

        /**
         * The trip ends on a catch, an abort or any change that would have blocked starting.
         */
        @Override
        public boolean canContinueToUse() {
            return spot != null
                && !caught
                && !aborted
                && !bear.isBaby()
                && !bear.isOrderedToSit()
                && !bear.isEating()
                && !bear.hasActiveTrapEscape()
                && !bear.isLeashed()
                && !bear.isPassenger()
                && bear.getTarget() == null
                && isOwnerNearEnough();
        }

        /**
         * Clears outcome flags and sets up the spot; if no path can be made, it tries other spots
         * at once.
         */
        @Override
        public void start() {
            caught = false;
            aborted = false;
            prepareCurrentSpot();
            if (!moveToSpot()) {
                reacquireFishingSpot();
            }
        }

        /**
         * Always stops rearing and movement, and sets a retry delay after a trip without a catch
         * when no other delay is set, so a failed trip does not restart at once.
         */
        @Override
        public void stop() {
            bear.setStanding(false);
            bear.getNavigation().stop();
            // After a catch the cooldown set by setFishingCooldown already delays the next trip.
            if (!caught && bear.fishingCooldownTicks <= 0 && bear.fishingSearchRetryTicks <= 0) {
                bear.setFishingSearchRetry();
            }
            spot = null;
            reachedBank = false;
            caught = false;
            aborted = false;
        }

        /**
         * Keeps the bear looking at the water in every phase, then runs approach, watch or
         * rear-and-catch.
         */
        @Override
        public void tick() {
            FishingSpot currentSpot = spot;
            if (currentSpot == null) {
                return;
            }

            BlockPos waterPos = currentSpot.waterPos();
            // Looks at the center of the water block, offset vertically by
            // BEAR_FISHING_LOOK_Y_OFFSET.
            bear.getLookControl().setLookAt(
                waterPos.getX() + 0.5,
                waterPos.getY() + OpzcDefaults.BEAR_FISHING_LOOK_Y_OFFSET,
                waterPos.getZ() + 0.5,
                OpzcDefaults.BEAR_FISHING_LOOK_YAW,
                bear.getMaxHeadXRot()
            );

            // Approach phase: gives up on the spot after the timeout, otherwise rebuilds the path
            // on a fixed interval.
            if (!reachedBank) {
                approachTicks++;
                // A spot that takes too long to reach is swapped for another instead of ending the
                // trip.
                if (approachTicks > OpzcDefaults.BEAR_FISHING_APPROACH_TIMEOUT_TICKS) {
                    reacquireFishingSpot();
                    return;
                }

                Vec3 destination = Vec3.atBottomCenterOf(currentSpot.standPos());
                // Arrival uses squared distance to the stand's bottom center.
                if (bear.position().distanceToSqr(destination) <= OpzcDefaults.BEAR_FISHING_APPROACH_DISTANCE_SQR) {
                    reachedBank = true;
                    bear.getNavigation().stop();
                } else {
                    // The counter starts at the recalc interval, so the first rebuild waits a full
                    // interval after start's initial path.
                    if (--pathRecalculationTicks <= 0) {
                        pathRecalculationTicks = OpzcDefaults.BEAR_FISHING_PATH_RECALC_TICKS;
                        if (!moveToSpot()) {
                            reacquireFishingSpot();
                        }
                    }
                }
                return;
            }

            // On the bank the bear is held still each tick while it watches.
            bear.getNavigation().stop();
            if (watchTicks > 0) {
                watchTicks--;
                return;
            }

            // Water that is no longer there sends the bear to another spot instead of catching
            // from nothing.
            if (!bear.level().getFluidState(waterPos).is(FluidTags.WATER)) {
                reacquireFishingSpot();
                return;
            }

            // Asked every tick because setStanding refuses without headroom and other code may
            // lower the bear.
            bear.setStanding(true);
            rearingTicks++;
            // Counts rearing ticks whether or not the bear is actually standing.
            if (rearingTicks < OpzcDefaults.BEAR_FISHING_CATCH_TICK) {
                return;
            }

            // Caught ends the goal through canContinueToUse, and eatCaughtSalmon also starts
            // eating, which ends it as well.
            caught = true;
            bear.playFishingCatchEffects(waterPos);
            bear.setFishingCooldown(
                OpzcDefaults.BEAR_FISHING_MIN_COOLDOWN_TICKS,
                OpzcDefaults.BEAR_FISHING_MAX_COOLDOWN_TICKS
            );
            bear.setStanding(false);
            bear.eatCaughtSalmon();
        }

        /**
         * Resets every per-spot counter and picks a new random watch time, so each spot starts
         * fresh.
         */
        private void prepareCurrentSpot() {
            pathRecalculationTicks = OpzcDefaults.BEAR_FISHING_PATH_RECALC_TICKS;
            approachTicks = 0;
            watchTicks = bear.nextFishingCooldown(
                OpzcDefaults.BEAR_FISHING_MIN_WATCH_TICKS,
                OpzcDefaults.BEAR_FISHING_MAX_WATCH_TICKS
            );
            rearingTicks = 0;
            reachedBank = false;
            bear.setStanding(false);
        }

        /**
         * Tries a few new spots, each time excluding the stand tried just before; if none can be
         * pathed to, aborts the trip and sets a retry delay.
         */
        private void reacquireFishingSpot() {
            FishingSpot previousSpot = spot;
            // Only the most recent stand is excluded on each search.
            BlockPos excludedStandPos = previousSpot == null ? null : previousSpot.standPos();
            bear.setStanding(false);
            bear.getNavigation().stop();

            // Stops early when a search finds nothing, since further searches are random and may
            // find nothing again.
            for (int attempt = 0; attempt < OpzcDefaults.BEAR_FISHING_REACQUIRE_ATTEMPTS; attempt++) {
                spot = bear.findFishingSpot(excludedStandPos);
                if (spot == null) {
                    break;
                }

                // Excludes this stand on the next round if its path fails.
                excludedStandPos = spot.standPos();
                prepareCurrentSpot();
                if (moveToSpot()) {
                    return;
                }
            }

            // Clearing the spot and setting aborted make canContinueToUse fail, which calls stop.
            spot = null;
            aborted = true;
            bear.setFishingSearchRetry();
        }

        /**
         * Reports whether navigation accepted a path to the stand's bottom center.
         */
        private boolean moveToSpot() {
            FishingSpot currentSpot = spot;
            if (currentSpot == null) {
                return false;
            }

            BlockPos standPos = currentSpot.standPos();
            return bear.getNavigation().moveTo(
                standPos.getX() + 0.5,
                standPos.getY(),
                standPos.getZ() + 0.5,
                OpzcDefaults.BEAR_FISHING_SPEED
            );
        }

        /**
         * Wild bears always pass; a tamed bear fishes only while its owner is absent from this
         * level or within 12 blocks, since 144 is compared with a squared distance.
         */
        private boolean isOwnerNearEnough() {
            if (!bear.isTamed()) {
                return true;
            }
            Player owner = bear.getOwner();
            // An owner who cannot be found does not stop the bear from fishing.
            return owner == null || bear.distanceToSqr(owner) < 144.0;
        }
    }

    /**
     * Walks a tamed bear back to its owner when far, and teleports it beside the owner when too
     * far.
     */
    private static final class BearFollowOwnerGoal extends Goal {
        private final BearEntity bear;
        private @Nullable Player owner;
        private int recalculatePathTicks;

        private BearFollowOwnerGoal(BearEntity bear) {
            this.bear = bear;
            setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * Starts only for a free tamed bear with a visible owner at least the start distance away.
         */
        @Override
        public boolean canUse() {
            if (!bear.isTamed() || bear.isOrderedToSit() || bear.isEating() || bear.isLeashed()
                || bear.isPassenger() || bear.getTarget() != null) {
                return false;
            }

            Player possibleOwner = bear.getOwner();
            if (possibleOwner == null || possibleOwner.isSpectator()) {
                return false;
            }
            // The start distance and the smaller stop distance form a gap, so the bear does not
            // start and stop at one boundary.
            if (bear.distanceToSqr(possibleOwner) < OpzcDefaults.BEAR_FOLLOW_START_DISTANCE_SQR) {
                return false;
            }

            owner = possibleOwner;
            return true;
        }

        /**
         * Keeps following until the bear is within the stop distance, or the owner dies, turns
         * spectator or a blocking state starts.
         */
        @Override
        public boolean canContinueToUse() {
            return owner != null
                && owner.isAlive()
                && !owner.isSpectator()
                && !bear.isOrderedToSit()
                && !bear.isEating()
                && bear.getTarget() == null
                && bear.distanceToSqr(owner) > OpzcDefaults.BEAR_FOLLOW_STOP_DISTANCE_SQR;
        }

        @Override
        public void start() {
            // Zero makes the first tick build a path at once, since the counter drops below zero.
            recalculatePathTicks = 0;
            if (bear.isEating()) {
                bear.getNavigation().stop();
            }
        }

        @Override
        public void stop() {
            owner = null;
            bear.getNavigation().stop();
        }

        /**
         * Looks at the owner every tick but builds a new path only once per recalc interval, first
         * trying a teleport when far enough.
         */
        @Override
        public void tick() {
            if (owner == null) {
                return;
            }
            if (bear.isEating()) {
                bear.getNavigation().stop();
                return;
            }

            bear.getLookControl().setLookAt(owner, OpzcDefaults.BEAR_FOLLOW_LOOK_YAW, bear.getMaxHeadXRot());
            // Skips path building on the ticks between recalcs to limit pathfinding work.
            if (--recalculatePathTicks > 0) {
                return;
            }

            recalculatePathTicks = OpzcDefaults.BEAR_FOLLOW_PATH_RECALC_TICKS;
            // A failed teleport falls through to an ordinary path toward the owner.
            if (bear.distanceToSqr(owner) >= OpzcDefaults.BEAR_FOLLOW_TELEPORT_DISTANCE_SQR
                && tryTeleportNearOwner()) {
                return;
            }

            bear.getNavigation().moveTo(owner, OpzcDefaults.BEAR_FOLLOW_SPEED);
        }

        /**
         * Tries random spots around the owner and moves the bear to the first one where its full
         * box fits on solid ground away from hazard blocks.
         */
        private boolean tryTeleportNearOwner() {
            if (owner == null) {
                return false;
            }

            BlockPos ownerPos = owner.blockPosition();
            for (int attempt = 0; attempt < OpzcDefaults.BEAR_FOLLOW_TELEPORT_ATTEMPTS; attempt++) {
                // Each offset is uniform within the range; for example, a range of 3 gives
                // nextInt(7) - 3, from -3 to 3.
                int xOffset = bear.random.nextInt(OpzcDefaults.BEAR_FOLLOW_TELEPORT_HORIZONTAL_RANGE * 2 + 1)
                    - OpzcDefaults.BEAR_FOLLOW_TELEPORT_HORIZONTAL_RANGE;
                int yOffset = bear.random.nextInt(OpzcDefaults.BEAR_FOLLOW_TELEPORT_VERTICAL_RANGE * 2 + 1)
                    - OpzcDefaults.BEAR_FOLLOW_TELEPORT_VERTICAL_RANGE;
                int zOffset = bear.random.nextInt(OpzcDefaults.BEAR_FOLLOW_TELEPORT_HORIZONTAL_RANGE * 2 + 1)
                    - OpzcDefaults.BEAR_FOLLOW_TELEPORT_HORIZONTAL_RANGE;

                // Skip spots directly on top of the owner
                if (Math.abs(xOffset) < OpzcDefaults.BEAR_FOLLOW_TELEPORT_MIN_HORIZONTAL_OFFSET
                    && Math.abs(zOffset) < OpzcDefaults.BEAR_FOLLOW_TELEPORT_MIN_HORIZONTAL_OFFSET) {
                    continue;
                }

                // Ground must have a sturdy top face and the feet and head blocks must be free of
                // collision.
                BlockPos destination = ownerPos.offset(xOffset, yOffset, zOffset);
                BlockState ground = bear.level().getBlockState(destination.below());
                BlockState feet = bear.level().getBlockState(destination);
                BlockState head = bear.level().getBlockState(destination.above());
                if (!ground.isFaceSturdy(bear.level(), destination.below(), Direction.UP)
                    || !feet.getCollisionShape(bear.level(), destination).isEmpty()
                    || !head.getCollisionShape(bear.level(), destination.above()).isEmpty()) {
                    continue;
                }

                double x = destination.getX() + 0.5;
                double y = destination.getY();
                double z = destination.getZ() + 0.5;
                double xMove = x - bear.getX();
                double yMove = y - bear.getY();
                double zMove = z - bear.getZ();
                // Places the bear's actual box at the spot so wide or tall bears are checked at
                // their real size.
                AABB destinationBox = bear.getBoundingBox().move(xMove, yMove, zMove);
                if (!bear.level().noCollision(bear, destinationBox)
                    || bear.containsBearHazard(destinationBox.inflate(
                        OpzcDefaults.BEAR_HAZARD_BOX_HORIZONTAL_INFLATION,
                        OpzcDefaults.BEAR_HAZARD_BOX_VERTICAL_INFLATION,
                        OpzcDefaults.BEAR_HAZARD_BOX_HORIZONTAL_INFLATION
                    ))) {
                    continue;
                }

                // Keeps the current rotation and stops the old path, which led toward the old
                // position.
                bear.snapTo(x, y, z, bear.getYRot(), bear.getXRot());
                bear.getNavigation().stop();
                return true;
            }

            return false;
        }
    }
}
