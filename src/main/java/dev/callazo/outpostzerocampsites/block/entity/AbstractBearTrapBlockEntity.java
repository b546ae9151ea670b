/*
 * Drives a container-backed trap block that catches, holds and eventually frees one living entity
 * at a time. Each server tick first updates release protection; then an untriggered trap tries to
 * catch an entity in its trigger box, and steers bait-attracted mobs toward itself if it catches
 * none. A triggered trap pins its held entity to the tile centre and turns real movement attempts
 * into escape progress and a random breakout roll. Lure credits from recordLureCredit are spent
 * when a credited mob is caught, using one bait item and rewarding the player who supplied it. The
 * held entity, the escape progress and the baiting player are saved and sent to clients; all other
 * tracking state is rebuilt at runtime.
 */
package dev.callazo.outpostzerocampsites.block.entity;

import dev.callazo.outpostzerocampsites.block.AbstractBearTrapBlock;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.entity.BearEntity;
import dev.callazo.outpostzerocampsites.entity.BearTrapLuredMob;
import dev.callazo.outpostzerocampsites.registry.OpzcEffects;
import dev.callazo.outpostzerocampsites.registry.OpzcTags;
import dev.callazo.outpostzerocampsites.util.LogHandler;
import dev.callazo.outpostzerocampsites.util.OpzcAdvancements;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.UUIDUtil;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared state and behaviour for bear traps. When triggered, a trap captures
 * and holds an entity on its tile until it is released or breaks out.
 */
public abstract class AbstractBearTrapBlockEntity extends RandomizableContainerBlockEntity {
    /**
     * Only these three values go beyond the item list into saved data; release protection, lure
     * credits and struggle counters are reset on load.
     */
    private static final String TRAPPED_ENTITY_TAG = "TrappedEntity";
    private static final String ESCAPE_PROGRESS_TAG = "EscapeProgress";
    private static final String BAITED_BY_PLAYER_TAG = "BaitedByPlayer";
    /**
     * A lure credit stays valid for 30 game ticks after it is recorded, so bait is spent only if
     * the mob is caught within that window.
     */
    private static final long LURE_CREDIT_WINDOW_TICKS = 30L;
    /**
     * The lure scan box grows the block by 20 on each horizontal side and by 10 up and down,
     * giving a 41 by 21 by 41 volume.
     */
    private static final double LURE_SCAN_RADIUS = 20.0;
    private static final double LURE_SCAN_HEIGHT = 10.0;
    /**
     * While bait is present, tickLure scans for mobs only once every 10 calls.
     */
    private static final int LURE_SCAN_INTERVAL_TICKS = 10;
    /**
     * Index of the bait slot in items; the constructor guarantees it lies inside the inventory.
     */
    private final int baitSlot;
    private NonNullList<ItemStack> items;
    private @Nullable UUID trappedEntityId;
    /**
     * Entity most recently freed by a release or breakout; canTrap refuses it until
     * tickReleaseProtection clears this field.
     */
    private @Nullable UUID releasedEntityId;
    /**
     * Consecutive protection checks in which the freed entity was alive but not touching the trap
     * block; reaching 3 ends protection.
     */
    private int releaseOutsideTicks;
    private int lureUpdateTimer;
    /**
     * Maps a mob UUID to the game tick at which its lure credit expires.
     */
    private final Map<UUID, Long> luredEntities = new HashMap<>();
    private @Nullable UUID baitedByPlayerId;
    /**
     * Struggle progress gathered while held, kept between zero and the configured maximum; it is
     * the input to getBreakoutChance.
     */
    private double escapeProgress;
    /**
     * False after clearHeldEntity or a load, so the displacement test in isGenuineStruggle never
     * compares against a stale position.
     */
    private boolean hasHeldMovementSample;
    /**
     * For players, the number of further ticks that still count as struggling after the last
     * detected movement attempt.
     */
    private int playerStruggleCreditTicks;
    /**
     * Ticks left before the next chain sound may play.
     */
    private int struggleSoundCooldown;
    private double lastHeldX;
    private double lastHeldY;
    private double lastHeldZ;

    /**
     * The inventory has slotCount slots, and baitSlot must lie in 0 to slotCount minus 1; for
     * example slotCount 1 allows only baitSlot 0, and baitSlot 1 throws.
     */
    protected AbstractBearTrapBlockEntity(
            BlockEntityType<?> type,
            BlockPos pos,
            BlockState state,
            int slotCount,
            int baitSlot) {
        super(type, pos, state);
        if (baitSlot < 0 || baitSlot >= slotCount) {
            throw new IllegalArgumentException("Invalid bear trap inventory layout");
        }
        this.baitSlot = baitSlot;
        this.items = NonNullList.withSize(slotCount, ItemStack.EMPTY);
    }

    /**
     * Also serves as the entity filter for the trigger-box search in tryTrapEntityAtTrap.
     */
    public final boolean canTrap(@NotNull LivingEntity entity) {
        if (!entity.isAlive() || entity.isSpectator() || entity.is(OpzcTags.BEAR_TRAP_IMMUNE)) {
            return false;
        }
        // Creative-mode players are never trapped.
        if (entity instanceof Player player && player.isCreative()) {
            return false;
        }
        // Release protection: the entity just freed cannot be caught again straight away while it
        // still stands on the trap.
        if (releasedEntityId != null && releasedEntityId.equals(entity.getUUID())) {
            LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                    "CAN_TRAP blocked by release protection pos=" + getBlockPos()
                            + " entity=" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())
                            + " uuid=" + entity.getUUID()
                            + " releasedEntityId=" + releasedEntityId);
            return false;
        }
        return true;
    }

    public final @NotNull ItemStack getBaitStack() {
        return items.get(baitSlot);
    }

    /**
     * Compares UUIDs only, so it does not matter whether the entity is currently loaded.
     */
    public final boolean isHolding(@NotNull Entity entity) {
        return trappedEntityId != null && trappedEntityId.equals(entity.getUUID());
    }

    /**
     * Returns true only when the trap actually fires; a client-side call or an already triggered
     * trap does nothing.
     */
    public final boolean tryTrap(
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull BlockState state,
            @NotNull LivingEntity entity) {
        if (level.isClientSide()
                || state.getValue(AbstractBearTrapBlock.TRIGGERED)) {
            return false;
        }

        // A held id left over while the trap is open is stale, so it is cleared before the new
        // catch.
        if (trappedEntityId != null) {
            clearHeldEntity();
        }

        if (!canTrap(entity)) {
            return false;
        }

        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                "TRAP_ACCEPTED pos=" + pos
                        + " entity=" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())
                        + " uuid=" + entity.getUUID()
                        + " releasedEntityId=" + releasedEntityId
                        + " trappedEntityId=" + trappedEntityId);

        // trap records the UUID and applies effects before the block flips to triggered, so the
        // next tickServer finds both the triggered state and a held id.
        trap(entity);
        level.setBlock(pos, state.setValue(AbstractBearTrapBlock.TRIGGERED, true), Block.UPDATE_ALL);
        level.playSound(null, pos, SoundEvents.IRON_TRAPDOOR_CLOSE, SoundSource.BLOCKS,
                OpzcDefaults.BEAR_TRAP_TRIGGER_SOUND_VOLUME, OpzcDefaults.BEAR_TRAP_TRIGGER_SOUND_PITCH);
        return true;
    }

    /**
     * The bait credit is checked and spent before the bite damage and bleeding are applied;
     * subclasses react through onEntityTrapped afterwards.
     */
    private void trap(@NotNull LivingEntity entity) {
        trappedEntityId = entity.getUUID();
        escapeProgress = 0.0;
        resetStruggleSoundCooldown(entity.level());
        rememberHeldPosition(entity);
        consumeBaitFor(entity);
        // Bite damage.
        if (entity.level() instanceof ServerLevel serverLevel) {
            entity.hurtServer(serverLevel, entity.damageSources().generic(), OpzcDefaults.BEAR_TRAP_DAMAGE);
        }
        applyBleeding(entity);
        onEntityTrapped(entity);
        markChangedAndSync();
    }

    /**
     * Protection must be set before the held id is cleared, because beginReleaseProtection copies
     * trappedEntityId; in the other order it would protect nothing. The triggered block state is
     * not changed here.
     */
    public final void releaseCaughtEntity() {
        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                "RELEASE_BEGIN pos=" + getBlockPos()
                        + " trappedEntityId=" + trappedEntityId
                        + " previousReleasedEntityId=" + releasedEntityId);
        beginReleaseProtection();
        clearHeldEntity();
        onTrapReleased();
        markChangedAndSync();
    }

    protected int getBleedingDurationTicks() {
        return OpzcDefaults.BEAR_TRAP_BLEEDING_TICKS;
    }

    /**
     * Hook for subclasses, run after the bite and bleeding but before the state is marked changed.
     */
    protected void onEntityTrapped(@NotNull LivingEntity entity) {}

    protected void onTrapReleased() {}

    /** Called when the held entity can no longer be found or is no longer alive. */
    protected void onEntityNoLongerHeld(
            @NotNull Level level,
            @NotNull BlockPos pos,
            @NotNull BlockState state) {}

    /**
     * Release protection is updated on every tick, whatever the trap state, so a freed entity can
     * leave protection even after the trap is reset.
     */
    protected void tickServer(
            Level level,
            BlockPos pos,
            BlockState state) {
        tickReleaseProtection(level, pos);

        // An open trap cannot hold anything, so a remaining held id is dropped and the change
        // synced.
        if (!state.getValue(AbstractBearTrapBlock.TRIGGERED)) {
            if (trappedEntityId != null) {
                clearHeldEntity();
                markChangedAndSync();
            }
            // Luring runs only on ticks when no entity was caught.
            if (!tryTrapEntityAtTrap(level, pos, state)) {
                tickLure(level, pos);
            }
            return;
        }
        if (trappedEntityId == null) {
            return;
        }

        // Only a ServerLevel can resolve the UUID; any other level yields null, which is treated
        // as the entity being gone.
        Entity entity = level instanceof ServerLevel serverLevel
                ? serverLevel.getEntities().get(trappedEntityId)
                : null;
        // A missing or dead entity clears the hold and calls the hook; the triggered state itself
        // is left for the subclass to handle.
        if (!(entity instanceof LivingEntity living) || !living.isAlive()) {
            clearHeldEntity();
            onEntityNoLongerHeld(level, pos, state);
            markChangedAndSync();
            return;
        }

        double centerX = pos.getX() + 0.5;
        double centerZ = pos.getZ() + 0.5;
        // Movement is read before holdEntityAt repositions the entity, so this tick's attempted
        // motion is what gets judged.
        Vec3 attemptedMovement = living.getDeltaMovement();
        if (isGenuineStruggle(living, attemptedMovement)) {
            // A true result means the entity broke out and is no longer held, so it must not be
            // pinned again this tick.
            if (handleStruggle(level, pos, state, living)) {
                return;
            }
        }

        holdEntityAt(living, centerX, pos.getY() + OpzcDefaults.BEAR_TRAP_HOLD_Y_OFFSET, centerZ);
        // Reset each tick so an entity pinned in place builds up no fall distance.
        living.fallDistance = 0.0;
        // Becomes the reference point for next tick's displacement test in isGenuineStruggle.
        rememberHeldPosition(living);
    }

    /**
     * The first entity that tryTrap accepts wins; once the block is triggered, later tryTrap calls
     * return false anyway.
     */
    private boolean tryTrapEntityAtTrap(Level level, BlockPos pos, BlockState state) {
        AABB triggerBounds = getTriggerBounds(pos);
        for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, triggerBounds, this::canTrap)) {
            if (tryTrap(level, pos, state, living)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Players are only snapped back with a teleport packet once they drift past a tolerance, while
     * other entities are set exactly to the hold point.
     */
    private void holdEntityAt(LivingEntity living, double x, double y, double z) {
        if (living instanceof ServerPlayer serverPlayer) {
            double deltaX = serverPlayer.getX() - x;
            double deltaY = serverPlayer.getY() - y;
            double deltaZ = serverPlayer.getZ() - z;
            double horizontalTolerance = OpzcDefaults.BEAR_TRAP_PLAYER_HOLD_HORIZONTAL_TOLERANCE;
            if (deltaX * deltaX + deltaZ * deltaZ > horizontalTolerance * horizontalTolerance
                    || Math.abs(deltaY) > OpzcDefaults.BEAR_TRAP_PLAYER_HOLD_VERTICAL_TOLERANCE) {
                // Players are pulled back through their connection with a position packet.
                serverPlayer.connection.teleport(x, y, z, serverPlayer.getYRot(), serverPlayer.getXRot());
            }
            return;
        }

        // The position is set only when it differs, so an entity already at the hold point is left
        // alone.
        if (living.getX() != x || living.getY() != y || living.getZ() != z) {
            living.setPos(x, y, z);
        }
    }

    /**
     * Example: the freed entity steps off the block, and three checks later the counter reaches 3
     * and protection clears; stepping back onto the block sets the count back to 0.
     */
    private void tickReleaseProtection(Level level, BlockPos pos) {
        if (releasedEntityId == null) {
            return;
        }

        UUID protectedId = releasedEntityId;
        Entity releasedEntity = level instanceof ServerLevel serverLevel
                ? serverLevel.getEntities().get(protectedId)
                : null;
        boolean resolvedLiving = releasedEntity instanceof LivingEntity;
        boolean alive = resolvedLiving && releasedEntity.isAlive();
        boolean overCaptureArea = alive && isWithinTrapCaptureArea((LivingEntity) releasedEntity, pos);
        if (overCaptureArea) {
            releaseOutsideTicks = 0;
        } else if (resolvedLiving && alive) {
            releaseOutsideTicks++;
        }

        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                "PROTECTION_CHECK pos=" + pos
                        + " uuid=" + protectedId
                        + " resolved=" + (releasedEntity != null)
                        + " living=" + resolvedLiving
                        + " alive=" + alive
                        + " overCaptureArea=" + overCaptureArea
                        + " outsideTicks=" + releaseOutsideTicks
                        + (releasedEntity == null ? "" : " entityPos=" + releasedEntity.position()));

        // A freed entity that is unloaded, not living or dead loses protection at once, without
        // waiting on the counter.
        if (!resolvedLiving || !alive) {
            String reason = releasedEntity == null
                    ? "ENTITY_NOT_FOUND"
                    : (!resolvedLiving ? "NOT_LIVING" : "NOT_ALIVE");
            clearReleaseProtection(pos, protectedId, reason);
            return;
        }

        if (releaseOutsideTicks >= 3) {
            clearReleaseProtection(pos, protectedId, "LEFT_CAPTURE_AREA_STABLE");
        }
    }

    private void clearReleaseProtection(BlockPos pos, UUID protectedId, String reason) {
        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                "PROTECTION_CLEAR pos=" + pos
                        + " uuid=" + protectedId
                        + " reason=" + reason
                        + " outsideTicks=" + releaseOutsideTicks);
        releasedEntityId = null;
        releaseOutsideTicks = 0;
    }

    /**
     * The capture area is the whole block cube, larger than the trigger box, so protection lasts
     * until the entity touches no part of the block.
     */
    private static boolean isWithinTrapCaptureArea(LivingEntity living, BlockPos pos) {
        return living.getBoundingBox().intersects(new AABB(pos));
    }

    /**
     * The trigger box is inset by 1/16 on each horizontal side and covers only the lower half of
     * the block, from 0.0625 to 0.9375 across and 0 to 0.5 up.
     */
    private static AABB getTriggerBounds(BlockPos pos) {
        return new AABB(
                pos.getX() + 0.0625,
                pos.getY(),
                pos.getZ() + 0.0625,
                pos.getX() + 0.9375,
                pos.getY() + 0.5,
                pos.getZ() + 0.9375);
    }

    /**
     * Bleeding is renewed if it has worn off. Escape-immune entities only rattle the chain and
     * never gain progress. Returns true only when the entity broke out.
     */
    private boolean handleStruggle(Level level, BlockPos pos, BlockState state, LivingEntity living) {
        if (!living.hasEffect(OpzcEffects.BLEEDING)) {
            applyBleeding(living);
        }
        if (living.is(OpzcTags.BEAR_TRAP_ESCAPE_IMMUNE)) {
            tickStruggleFeedback(level, pos);
            return false;
        }

        escapeProgress = Math.min(OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_MAX_PROGRESS, escapeProgress + getEscapeProgressPerStruggle(living));
        // Calls the base setChanged so the block is marked for saving without the client block
        // update that this class's override sends.
        super.setChanged();
        double breakoutChance = getBreakoutChance();
        // nextDouble is in [0, 1), so a chance of 0.2 frees the entity on about one struggle tick
        // in five.
        if (breakoutChance > 0.0 && level.getRandom().nextDouble() < breakoutChance) {
            breakOut(level, pos, state, living);
            return true;
        }

        tickStruggleFeedback(level, pos);
        return false;
    }

    /**
     * Counts as movement if either this tick's velocity or the shift since the last pinned
     * position passes the horizontal or upward threshold. Players get a grace countdown, and other
     * mobs may also count through AI movement intent.
     */
    private boolean isGenuineStruggle(LivingEntity living, Vec3 movement) {
        double horizontalThreshold = OpzcDefaults.BEAR_TRAP_STRUGGLE_HORIZONTAL_SPEED;
        double horizontalThresholdSqr = horizontalThreshold * horizontalThreshold;
        double movementHorizontalSqr = movement.x * movement.x + movement.z * movement.z;
        boolean directMovementAttempt = movementHorizontalSqr >= horizontalThresholdSqr
                || movement.y >= OpzcDefaults.BEAR_TRAP_STRUGGLE_UPWARD_SPEED;
        // The displacement check catches movement already applied to the position even when the
        // velocity looks small.
        if (!directMovementAttempt && hasHeldMovementSample) {
            double deltaX = living.getX() - lastHeldX;
            double deltaY = living.getY() - lastHeldY;
            double deltaZ = living.getZ() - lastHeldZ;
            directMovementAttempt = deltaX * deltaX + deltaZ * deltaZ >= horizontalThresholdSqr
                    || deltaY >= OpzcDefaults.BEAR_TRAP_STRUGGLE_UPWARD_SPEED;
        }
        // With a credit of 5, one detected attempt keeps the player struggling for that tick and
        // the next five idle ticks; the sixth idle tick returns false.
        if (living instanceof ServerPlayer) {
            if (directMovementAttempt) {
                playerStruggleCreditTicks = OpzcDefaults.BEAR_TRAP_PLAYER_STRUGGLE_CREDIT_TICKS;
                return true;
            }
            if (playerStruggleCreditTicks > 0) {
                playerStruggleCreditTicks--;
                return true;
            }
            return false;
        }
        if (directMovementAttempt) {
            return true;
        }
        return living instanceof Mob mob && hasMobMovementIntent(mob, horizontalThresholdSqr);
    }

    /**
     * Intent means a move target far enough away, an active navigation path, or a living target
     * outside melee range.
     */
    private boolean hasMobMovementIntent(Mob mob, double horizontalThresholdSqr) {
        if (mob.getMoveControl().hasWanted()) {
            double deltaX = mob.getMoveControl().getWantedX() - mob.getX();
            double deltaY = mob.getMoveControl().getWantedY() - mob.getY();
            double deltaZ = mob.getMoveControl().getWantedZ() - mob.getZ();
            if (deltaX * deltaX + deltaZ * deltaZ >= horizontalThresholdSqr || deltaY >= OpzcDefaults.BEAR_TRAP_STRUGGLE_UPWARD_SPEED) {
                return true;
            }
        }
        if (mob.getNavigation().isInProgress()) {
            return true;
        }
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive() && !mob.isWithinMeleeAttackRange(target);
    }

    /**
     * Counts down first, so after each sound the next one waits the full randomized cooldown.
     */
    private void tickStruggleFeedback(Level level, BlockPos pos) {
        if (struggleSoundCooldown > 0) {
            struggleSoundCooldown--;
            return;
        }

        level.playSound(null, pos, SoundEvents.CHAIN_HIT, SoundSource.BLOCKS, OpzcDefaults.BEAR_TRAP_STRUGGLE_SOUND_VOLUME,
                Mth.lerp(level.getRandom().nextFloat(),
                        OpzcDefaults.BEAR_TRAP_STRUGGLE_SOUND_MIN_PITCH, OpzcDefaults.BEAR_TRAP_STRUGGLE_SOUND_MAX_PITCH));
        resetStruggleSoundCooldown(level);
    }

    /**
     * nextInt(max - min + 1) yields 0 to max - min, so the cooldown ranges from the minimum to the
     * maximum inclusive, for example 10 to 20 ticks.
     */
    private void resetStruggleSoundCooldown(Level level) {
        struggleSoundCooldown = OpzcDefaults.BEAR_TRAP_STRUGGLE_SOUND_MIN_TICKS + level.getRandom().nextInt(
                OpzcDefaults.BEAR_TRAP_STRUGGLE_SOUND_MAX_TICKS - OpzcDefaults.BEAR_TRAP_STRUGGLE_SOUND_MIN_TICKS + 1);
    }

    /**
     * Players match first, then enemies, then animals. With strength 1.0 and 40 base ticks, each
     * struggle tick adds 0.025 progress, reaching 1.0 after 40 ticks.
     */
    private double getEscapeProgressPerStruggle(LivingEntity entity) {
        double baseTicks = switch (entity) {
            case Player ignored -> OpzcDefaults.BEAR_TRAP_PLAYER_ESCAPE_STRUGGLE_TICKS;
            case Enemy ignored -> OpzcDefaults.BEAR_TRAP_HOSTILE_ESCAPE_STRUGGLE_TICKS;
            case Animal ignored -> OpzcDefaults.BEAR_TRAP_ANIMAL_ESCAPE_STRUGGLE_TICKS;
            default -> OpzcDefaults.BEAR_TRAP_OTHER_ESCAPE_STRUGGLE_TICKS;
        };
        return getEscapeStrength(entity) / baseTicks;
    }

    /**
     * No breakout chance until the accumulated struggle progress reaches 0.5;
     * from there the chance rises slowly to a low ceiling at 1.5.
     */
    private double getBreakoutChance() {
        double startProgress = OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_START_PROGRESS;
        if (escapeProgress < startProgress) {
            return 0.0;
        }
        if (escapeProgress <= 1.0) {
            // The band width is fixed at 0.5; when the start progress is 0.5, a progress of 0.75
            // maps to a fraction of 0.5, halfway between the start and nominal chances.
            double progress = (escapeProgress - OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_START_PROGRESS) / 0.5;
            return Mth.lerp(progress, OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_AT_START, OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_AT_NOMINAL);
        }
        // Above 1.0 the fraction is clamped, so any progress at or beyond the maximum yields
        // exactly the maximum chance.
        double progress = Mth.clamp((escapeProgress - 1.0) / (OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_MAX_PROGRESS - 1.0), 0.0, 1.0);
        return Mth.lerp(progress, OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_AT_NOMINAL, OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_MAX);
    }

    /**
     * Square roots dampen the effect of large health or attack values. An entity without an attack
     * attribute is treated as dealing 3.0. Health and attack at their reference values each give a
     * factor of 1.0, and their sum times the blend is then clamped.
     */
    private double getEscapeStrength(LivingEntity entity) {
        double healthFactor = Math.sqrt(Math.max(OpzcDefaults.BEAR_TRAP_ESCAPE_HEALTH_FLOOR, entity.getMaxHealth())
                / OpzcDefaults.BEAR_TRAP_ESCAPE_HEALTH_REFERENCE);
        AttributeInstance attackAttribute = entity.getAttribute(Attributes.ATTACK_DAMAGE);
        double attackDamage = attackAttribute == null ? 3.0 : attackAttribute.getValue();
        double attackFactor = Math.sqrt(Math.max(OpzcDefaults.BEAR_TRAP_ESCAPE_ATTACK_FLOOR, attackDamage)
                / OpzcDefaults.BEAR_TRAP_ESCAPE_ATTACK_REFERENCE);
        return Mth.clamp((healthFactor + attackFactor) * OpzcDefaults.BEAR_TRAP_ESCAPE_STRENGTH_BLEND,
                OpzcDefaults.BEAR_TRAP_MIN_ESCAPE_STRENGTH, OpzcDefaults.BEAR_TRAP_MAX_ESCAPE_STRENGTH);
    }

    private void breakOut(Level level, BlockPos pos, BlockState state, LivingEntity living) {
        // As in releaseCaughtEntity, protection is taken from trappedEntityId before
        // clearHeldEntity erases it.
        beginReleaseProtection();
        clearHeldEntity();
        if (living instanceof BearEntity bear && bear.isTamed()) {
            bear.onReleasedFromBearTrap(pos);
        }

        // The block is reopened, with sound and particles, only if it is still triggered, so a
        // trap already reset is not disturbed.
        if (state.getValue(AbstractBearTrapBlock.TRIGGERED)) {
            level.setBlock(pos, state.setValue(AbstractBearTrapBlock.TRIGGERED, false), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.IRON_TRAPDOOR_OPEN, SoundSource.BLOCKS,
                    OpzcDefaults.BEAR_TRAP_OPEN_SOUND_VOLUME, OpzcDefaults.BEAR_TRAP_OPEN_SOUND_PITCH);
            if (level instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(
                        ParticleTypes.CRIT,
                        pos.getX() + 0.5,
                        pos.getY() + OpzcDefaults.BEAR_TRAP_BREAKOUT_PARTICLE_Y_OFFSET,
                        pos.getZ() + 0.5,
                        OpzcDefaults.BEAR_TRAP_BREAKOUT_PARTICLE_COUNT,
                        OpzcDefaults.BEAR_TRAP_BREAKOUT_PARTICLE_XZ_SPREAD,
                        OpzcDefaults.BEAR_TRAP_BREAKOUT_PARTICLE_Y_SPREAD,
                        OpzcDefaults.BEAR_TRAP_BREAKOUT_PARTICLE_XZ_SPREAD,
                        OpzcDefaults.BEAR_TRAP_BREAKOUT_PARTICLE_SPEED);
            }
        }

        if (living instanceof ServerPlayer player) {
            awardOutOfTheJaws(player);
        }
        onTrapReleased();
        markChangedAndSync();
    }

    /**
     * Only one entity is protected at a time; a new release replaces any earlier protection and
     * resets its counter.
     */
    private void beginReleaseProtection() {
        UUID previousReleasedEntityId = releasedEntityId;
        releasedEntityId = trappedEntityId;
        releaseOutsideTicks = 0;
        LogHandler.dbg(LogHandler.DebugCat.BEAR_TRAPS,
                "PROTECTION_SET pos=" + getBlockPos()
                        + " trappedEntityId=" + trappedEntityId
                        + " previousReleasedEntityId=" + previousReleasedEntityId
                        + " releasedEntityId=" + releasedEntityId
                        + " outsideTicks=" + releaseOutsideTicks);
    }

    private void rememberHeldPosition(LivingEntity entity) {
        lastHeldX = entity.getX();
        lastHeldY = entity.getY();
        lastHeldZ = entity.getZ();
        hasHeldMovementSample = true;
    }

    /**
     * Level 0 bleeding, not ambient, with visible particles and an icon, lasting the duration from
     * the overridable getBleedingDurationTicks.
     */
    private void applyBleeding(LivingEntity entity) {
        entity.addEffect(new MobEffectInstance(
                OpzcEffects.BLEEDING,
                getBleedingDurationTicks(),
                0,
                false,
                true,
                true));
    }

    /**
     * Leaves release protection, bait and the block state untouched; callers decide whether to set
     * protection first.
     */
    private void clearHeldEntity() {
        trappedEntityId = null;
        escapeProgress = 0.0;
        hasHeldMovementSample = false;
        playerStruggleCreditTicks = 0;
        struggleSoundCooldown = 0;
    }

    /**
     * Without bait, the timer and all lure credits are reset, so adding bait later starts a fresh
     * 10-tick cycle.
     */
    private void tickLure(Level level, BlockPos pos) {
        if (getBaitStack().isEmpty()) {
            lureUpdateTimer = 0;
            luredEntities.clear();
            return;
        }
        lureUpdateTimer++;
        if (lureUpdateTimer < LURE_SCAN_INTERVAL_TICKS) {
            return;
        }
        lureUpdateTimer = 0;

        long gameTime = level.getGameTime();
        // Credits whose expiry tick has already passed are dropped on each scan.
        luredEntities.entrySet().removeIf(entry -> entry.getValue() < gameTime);
        AABB lureArea = new AABB(pos).inflate(LURE_SCAN_RADIUS, LURE_SCAN_HEIGHT, LURE_SCAN_RADIUS);
        List<Mob> mobs = level.getEntitiesOfClass(Mob.class, lureArea);
        for (Mob mob : mobs) {
            if (!isAttractedToBait(mob)) {
                continue;
            }
            // Only mobs implementing BearTrapLuredMob can be steered; other attracted mobs in
            // range are skipped.
            if (mob instanceof BearTrapLuredMob luredMob) {
                luredMob.opzc$setBearTrapLureTarget(pos);
            }
        }
    }

    /**
     * The property check keeps this safe if the block at this position is no longer a bear trap.
     */
    public final boolean canLureEntity(@NotNull LivingEntity entity) {
        BlockState state = getBlockState();
        return state.hasProperty(AbstractBearTrapBlock.TRIGGERED)
                && !state.getValue(AbstractBearTrapBlock.TRIGGERED)
                && isAttractedToBait(entity);
    }

    public final boolean isEntityInsideTriggerArea(@NotNull LivingEntity entity) {
        return getTriggerBounds(getBlockPos()).intersects(entity.getBoundingBox());
    }

    public final void recordLureCredit(@NotNull Mob mob) {
        if (!canLureEntity(mob) || level == null) {
            return;
        }
        // A repeated credit overwrites the earlier one, extending the window to 30 ticks from now.
        luredEntities.put(mob.getUUID(), level.getGameTime() + LURE_CREDIT_WINDOW_TICKS);
    }

    protected boolean isAttractedToBait(@NotNull LivingEntity entity) {
        ItemStack bait = getBaitStack();
        if (bait.isEmpty() || entity.is(OpzcTags.BEAR_TRAP_IMMUNE)) {
            return false;
        }

        // Animals are lured by bait they eat, and bears only when untamed, calm and without a
        // target; any other entity follows only rotten flesh, and only if tagged for it.
        if (entity instanceof Animal animal && animal.isFood(bait)) {
            if (animal instanceof BearEntity bear) {
                return !bear.isTamed() && !bear.isAngry() && bear.getTarget() == null;
            }
            return true;
        }

        return bait.is(Items.ROTTEN_FLESH) && entity.is(OpzcTags.ROTTEN_FLESH_LURED);
    }

    private void consumeBaitFor(LivingEntity entity) {
        // The credit is removed even when no bait is spent, so each credit can be used at most
        // once.
        Long lureCreditUntil = luredEntities.remove(entity.getUUID());
        if (lureCreditUntil == null
                || entity.level().getGameTime() > lureCreditUntil
                || !isAttractedToBait(entity)) {
            return;
        }

        // The baiting player is read before an empty stack clears the field, so the last bait item
        // still earns the reward.
        UUID creditedPlayerId = baitedByPlayerId;
        ItemStack bait = getBaitStack();
        // shrink changes the stack inside items directly, since getBaitStack returns the stored
        // stack.
        bait.shrink(1);
        if (bait.isEmpty()) {
            items.set(baitSlot, ItemStack.EMPTY);
            baitedByPlayerId = null;
            luredEntities.clear();
        }
        awardTakenTheBait(entity, creditedPlayerId);
    }

    private void awardTakenTheBait(LivingEntity entity, @Nullable UUID creditedPlayerId) {
        if (creditedPlayerId == null || !(entity.level() instanceof ServerLevel serverLevel)) {
            return;
        }
        // Only an online player can receive the advancement; an offline baiter gets nothing.
        ServerPlayer player = serverLevel.getServer().getPlayerList().getPlayer(creditedPlayerId);
        if (player == null) {
            return;
        }

        OpzcAdvancements.awardTakenTheBait(player);
    }

    private void awardOutOfTheJaws(ServerPlayer player) {
        OpzcAdvancements.awardOutOfTheJaws(player);
    }

    public final void recordBaitSlotChanged(@NotNull Player player, @NotNull ItemStack previousBait) {
        if (level == null || level.isClientSide()) {
            return;
        }

        ItemStack currentBait = getBaitStack();
        if (currentBait.isEmpty()) {
            if (!previousBait.isEmpty()) {
                baitedByPlayerId = null;
                luredEntities.clear();
                markChangedAndSync();
            }
            return;
        }

        // Counts as supplying bait when the slot was empty, the item changed, or the count grew;
        // for example 3 to 5 beef credits the player, while 5 to 3 does not.
        boolean suppliedBait = previousBait.isEmpty()
                || !ItemStack.isSameItemSameComponents(previousBait, currentBait)
                || currentBait.getCount() > previousBait.getCount();
        if (!suppliedBait) {
            return;
        }

        baitedByPlayerId = player.getUUID();
        // A new baiter invalidates all earlier lure credits.
        luredEntities.clear();
        markChangedAndSync();
    }

    @Override
    public final int getContainerSize() {
        return items.size();
    }

    @Override
    protected final @NotNull NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected final void setItems(@NotNull NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    protected void saveAdditional(@NotNull ValueOutput tag) {
        super.saveAdditional(tag);
        ContainerHelper.saveAllItems(tag, items);
        if (trappedEntityId != null) {
            tag.store(TRAPPED_ENTITY_TAG, UUIDUtil.CODEC, trappedEntityId);
        }
        if (baitedByPlayerId != null) {
            tag.store(BAITED_BY_PLAYER_TAG, UUIDUtil.CODEC, baitedByPlayerId);
        }
        // Escape progress is always written, while absent UUIDs are simply left out.
        tag.putDouble(ESCAPE_PROGRESS_TAG, escapeProgress);
    }

    @Override
    protected void loadAdditional(@NotNull ValueInput tag) {
        super.loadAdditional(tag);
        // getContainerSize reads the current list's size, so the reallocated list keeps the slot
        // count set by the constructor.
        items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(tag, items);
        trappedEntityId = tag.read(TRAPPED_ENTITY_TAG, UUIDUtil.CODEC).orElse(null);
        baitedByPlayerId = tag.read(BAITED_BY_PLAYER_TAG, UUIDUtil.CODEC).orElse(null);
        luredEntities.clear();
        // Loaded progress is clamped so edited or damaged data cannot go past the breakout curve's
        // range.
        escapeProgress = Mth.clamp(tag.getDoubleOr(ESCAPE_PROGRESS_TAG, 0.0), 0.0, OpzcDefaults.BEAR_TRAP_ESCAPE_CHANCE_MAX_PROGRESS);
        // Runtime-only tracking restarts, so an entity freed before the save is not protected
        // after the load.
        releasedEntityId = null;
        releaseOutsideTicks = 0;
        hasHeldMovementSample = false;
        playerStruggleCreditTicks = 0;
        struggleSoundCooldown = 0;
    }

    /**
     * On the server, every change also resends the block to clients, which then receive the
     * contents of getUpdateTag.
     */
    @Override
    public void setChanged() {
        super.setChanged();
        if (level == null || level.isClientSide()) {
            return;
        }

        BlockState state = getBlockState();
        level.sendBlockUpdated(worldPosition, state, state, Block.UPDATE_CLIENTS);
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(@NotNull HolderLookup.Provider registries) {
        // The full saved data goes to clients, including items, the held entity and the escape
        // progress.
        return this.saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void onDataPacket(
            @NotNull Connection connection,
            @NotNull ValueInput input) {
        // Applies the received data through the base class handling, without extra client-side
        // steps.
        super.onDataPacket(connection, input);
    }

    /**
     * Routes through the overridden setChanged, so callers both mark the block for saving and push
     * a client update.
     */
    protected final void markChangedAndSync() {
        setChanged();
    }
}
