// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity implements ItemOwner {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID =
            SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    protected final EntityEquipment equipment = new EntityEquipment();
    public int hurtTime, deathTime, invulnerableTime;
    private InteractionHand usedHand;
    private int useItemRemaining;
    protected boolean dead, jumping;
    private float lastHurt, speed;
    public float yBodyRot, yHeadRot, xxa, yya, zza;
    private @Nullable LivingEntity lastHurtByMob, lastHurtMob;
    private int lastHurtByMobTimestamp, lastHurtMobTimestamp, lastHurtByPlayerMemoryTime;
    private @Nullable BlockPos sleepingPos;
    private boolean fallFlying;
    private @Nullable List<ItemEntity> capturedDrops;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        if (supplier != null) {
            for (Attribute attribute : supplier.baseValues().keySet()) {
                attributes.put(attribute, supplier.createInstance(attribute));
            }
        }
        setHealth(getMaxHealth());
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        // This adds only max health and movement speed, while vanilla also adds armor, gravity,
        // step height, safe fall distance and more.
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_HEALTH_ID, 1.0F);
    }

    public @Nullable AttributeInstance getAttribute(Attribute attribute) { return attributes.get(attribute); }

    public double getAttributeValue(Attribute attribute) {
        AttributeInstance instance = getAttribute(attribute);
        // An attribute the entity lacks gives its default value here, while vanilla throws
        // IllegalArgumentException.
        return instance == null ? attribute.getDefaultValue() : instance.getValue();
    }

    public float getHealth() { return entityData.get(DATA_HEALTH_ID); }
    public void setHealth(float health) { entityData.set(DATA_HEALTH_ID, Mth.clamp(health, 0.0F, getMaxHealth())); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public void heal(float amount) {
        // No LivingHealEvent is posted here, unlike NeoForge.
        if (getHealth() > 0.0F) setHealth(getHealth() + amount);
    }

    public boolean isDeadOrDying() { return getHealth() <= 0.0F; }

    @Override
    public boolean isAlive() { return !isRemoved() && getHealth() > 0.0F; }

    public boolean isBaby() { return false; }
    public float getAgeScale() { return isBaby() ? 0.5F : 1.0F; }

    @Override
    public EntityDimensions getDimensions() { return getType().getDimensions().scale(getAgeScale()); }

    protected boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return false; }

    /** With the 10-tick damage cooldown; false when it did not hurt. */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Unlike vanilla, armor, resistance, enchantments, shields, knockback, NeoForge damage
        // events and totems are not applied, and no damage type bypasses the cooldown.
        if (isInvulnerableTo(level, source) || isRemoved() || isDeadOrDying()) {
            return false;
        }
        if (isSleeping()) stopSleeping();
        amount = Math.max(0.0F, amount);
        boolean fullHurt = true;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(level, source, amount - lastHurt);
            lastHurt = amount;
            fullHurt = false;
        } else {
            lastHurt = amount;
            invulnerableTime = 20;
            actuallyHurt(level, source, amount);
            hurtTime = 10;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            setLastHurtByMob(attacker);
            if (attacker instanceof Player) lastHurtByPlayerMemoryTime = 100;
        }
        if (isDeadOrDying()) {
            SoundEvent deathSound = getDeathSound();
            if (deathSound != null) playSound(deathSound, getSoundVolume(), getVoicePitch());
            die(source);
        } else if (fullHurt) {
            SoundEvent hurtSound = getHurtSound(source);
            if (hurtSound != null) playSound(hurtSound, getSoundVolume(), getVoicePitch());
        }
        return true;
    }

    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        setHealth(getHealth() - amount);
    }

    @Override
    protected void causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
        // The safe distance is fixed at 3 blocks, while vanilla reads the safe-fall-distance and
        // fall-damage-multiplier attributes, counts jump boost and posts LivingFallEvent.
        int damage = Mth.ceil((fallDistance - 3.0) * multiplier);
        if (damage > 0 && level() instanceof ServerLevel serverLevel) {
            hurtServer(serverLevel, source, damage);
        }
    }

    public void die(DamageSource source) {
        // No LivingDeathEvent is posted, so a death cannot be cancelled as it can be in NeoForge.
        if (isRemoved() || dead) return;
        dead = true;
        if (level() instanceof ServerLevel serverLevel) {
            dropAllDeathLoot(serverLevel, source);
        }
    }

    protected void tickDeath() {
        deathTime++;
        // This removes the entity as discarded, while vanilla removes it with the killed reason.
        if (deathTime >= 20) discard();
    }

    /** Collects the drops (the type's entities/ loot table, then its own), posts LivingDropsEvent and unless cancelled adds them to the level. */
    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        capturedDrops = new ArrayList<>();
        Identifier type = getType().key().identifier();
        // This skips vanilla's mob-loot game rule check, the damage-source and attacking-player
        // loot parameters, and experience drops.
        LootParams params = new LootParams.Builder(level).withParameter(LootContextParams.THIS_ENTITY, this)
                .withParameter(LootContextParams.ORIGIN, position()).create(LootContextParamSets.ENTITY);
        level.getServer().reloadableRegistries().getLootTable(ResourceKey.create(Registries.LOOT_TABLE,
                type.withPath("entities/" + type.getPath()))).getRandomItems(params).forEach(stack -> spawnAtLocation(level, stack));
        dropCustomDeathLoot(level, source, lastHurtByPlayerMemoryTime > 0);
        List<ItemEntity> drops = capturedDrops;
        capturedDrops = null;
        if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops)).isCanceled()) {
            for (ItemEntity drop : drops) {
                level.addFreshEntity(drop);
            }
        }
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean killedByPlayer) {}

    /** Collected instead while death drops are gathered. */
    public @Nullable ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level, getX(), getY(), getZ(), stack);
        item.setDefaultPickUpDelay();
        if (capturedDrops != null) {
            capturedDrops.add(item);
        } else {
            level.addFreshEntity(item);
        }
        return item;
    }

    protected @Nullable SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }
    protected @Nullable SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }
    protected float getSoundVolume() { return 1.0F; }

    public float getVoicePitch() {
        return (random.nextFloat() - random.nextFloat()) * 0.2F + (isBaby() ? 1.5F : 1.0F);
    }

    public @Nullable LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public @Nullable LivingEntity getLastHurtMob() { return lastHurtMob; }
    public int getLastHurtMobTimestamp() { return lastHurtMobTimestamp; }

    public void setLastHurtByMob(@Nullable LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = tickCount;
    }

    public void setLastHurtMob(Entity entity) {
        lastHurtMob = entity instanceof LivingEntity living ? living : null;
        lastHurtMobTimestamp = tickCount;
    }

    /**
     * There is no peaceful-difficulty check here, while vanilla refuses to attack players on
     * peaceful.
     */
    public boolean canAttack(LivingEntity target) { return target.canBeSeenAsEnemy(); }
    /**
     * Vanilla also excludes invulnerable entities.
     */
    public boolean canBeSeenAsEnemy() { return !isSpectator() && isAlive(); }

    public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }

    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        MobEffectInstance existing = activeEffects.get(effect.getEffect().value());
        // Vanilla first checks whether the effect can apply, posts NeoForge effect events and
        // applies the effect's attribute modifiers, and none of that happens here.
        if (existing == null) {
            activeEffects.put(effect.getEffect().value(), effect);
            return true;
        }
        return existing.update(effect);
    }

    public boolean hasEffect(Holder<MobEffect> effect) { return activeEffects.containsKey(effect.value()); }

    protected void tickEffects() {
        if (level() instanceof ServerLevel serverLevel) {
            for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
                if (!effect.tickServer(serverLevel, this)) {
                    activeEffects.remove(effect.getEffect().value(), effect);
                }
            }
        }
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.get(slot); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.set(slot, stack); }

    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slotForHand(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slotForHand(hand), stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

    private static EquipmentSlot slotForHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public boolean isSleeping() { return sleepingPos != null; }
    public void stopSleeping() { sleepingPos = null; }
    public boolean isFallFlying() { return fallFlying; }

    /** Starts using (eating) the stack in that hand; after its use duration in ticks it is finished. */
    public void startUsingItem(InteractionHand hand) {
        if (usedHand == null && !getItemInHand(hand).isEmpty()) {
            usedHand = hand;
            useItemRemaining = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this);
        }
    }

    protected void completeUsingItem() {
        InteractionHand hand = usedHand;
        usedHand = null;
        setItemInHand(hand, getItemInHand(hand).finishUsingItem(level(), this));
    }

    @Override
    public void tick() {
        baseTick();
        if (usedHand != null && --useItemRemaining <= 0) completeUsingItem();
        if (!isRemoved()) {
            aiStep();
            yBodyRot = getYRot();
        }
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (invulnerableTime > 0) invulnerableTime--;
        if (hurtTime > 0) hurtTime--;
        if (lastHurtByPlayerMemoryTime > 0) lastHurtByPlayerMemoryTime--;
        if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100)) {
            setLastHurtByMob(null);
        }
        tickEffects();
        if (isDeadOrDying()) tickDeath();
    }

    protected void aiStep() {
        if (isDeadOrDying()) {
            xxa = 0.0F;
            zza = 0.0F;
            jumping = false;
        } else if (!level().isClientSide()) {
            serverAiStep();
        }
        if (!isPassenger()) travel(new Vec3(xxa, yya, zza));
    }

    protected void serverAiStep() {}

    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public void setZza(float zza) { this.zza = zza; }
    public void setJumping(boolean jumping) { this.jumping = jumping; }
    protected float getJumpPower() { return 0.42F; }

    @Override
    protected double getDefaultGravity() { return 0.08; }

    @Override
    public float maxUpStep() { return 0.6F; }

    /** The input (strafe, up, forward) turned by the yaw sets the horizontal speed; then jump, move, gravity and drag. */
    protected void travel(Vec3 input) {
        Vec3 motion = getDeltaMovement();
        double length = Math.sqrt(input.x * input.x + input.z * input.z);
        if (length > 1.0E-7 && getSpeed() > 0.0F) {
            float sin = Mth.sin(getYRot() * Mth.DEG_TO_RAD);
            float cos = Mth.cos(getYRot() * Mth.DEG_TO_RAD);
            double forwardX = input.x / length;
            double forwardZ = input.z / length;
            double speedNow = getSpeed() * (isInWater() ? 0.5 : 1.0);
            // This replaces the horizontal motion outright, while vanilla adds the input as
            // acceleration to the existing velocity.
            motion = new Vec3((forwardX * cos - forwardZ * sin) * speedNow, motion.y, (forwardZ * cos + forwardX * sin) * speedNow);
        }
        if (jumping) {
            if (isInWater()) {
                motion = new Vec3(motion.x, motion.y + 0.04, motion.z);
            } else if (onGround()) {
                // The entity jumps on every tick it is on the ground, with no jump delay, sprint
                // boost, jump boost or NeoForge jump event, unlike vanilla.
                motion = new Vec3(motion.x, getJumpPower(), motion.z);
            }
        }
        setDeltaMovement(motion);
        move(MoverType.SELF, motion);
        Vec3 after = getDeltaMovement();
        if (isInWater()) {
            setDeltaMovement(after.x * 0.8, (after.y - getGravity() / 4.0) * 0.8, after.z * 0.8);
        } else {
            // Ground friction is fixed at 0.546 (0.6 × 0.91), while vanilla uses the friction of
            // the block below, so ice and slime behave differently there.
            double friction = onGround() ? 0.546 : 0.91;
            setDeltaMovement(after.x * friction, (after.y - getGravity()) * 0.98, after.z * friction);
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putDouble("Health", getHealth());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        setHealth((float) input.getDoubleOr("Health", getMaxHealth()));
    }
}
