// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.*;
import org.jetbrains.annotations.Nullable;

public abstract class Entity implements IAttachmentHolder {
    /**
     * One shared set of sources for every entity; the game takes them from the level, built from
     * its damage type registry.
     */
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final EntityType<?> type;
    private Level level;
    protected final RandomSource random;
    private UUID uuid;
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0.0, 0.0, 0.0);
    private float yRot, xRot;
    private EntityDimensions dimensions;
    private AABB bb;
    private boolean onGround, noGravity, removed, shiftKeyDown;
    public boolean horizontalCollision, verticalCollision;
    public double fallDistance;
    public int tickCount;
    private @Nullable Entity vehicle;
    protected final SynchedEntityData entityData;
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    private @Nullable CompoundTag persistentData;
    private Set<Long> stuckCells = Set.of();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random; the game gives each entity an unseeded random.
        this.random = RandomSource.create(level.getRandom().nextLong());
        this.uuid = new UUID(random.nextLong() & ~0xF000L | 0x4000L, random.nextLong() & 0x3FFFFFFFFFFFFFFFL | 0x8000000000000000L);
        this.dimensions = type.getDimensions();
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
        setPos(0.0, 0.0, 0.0);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {}

    public EntityType<?> getType() { return type; }
    public boolean is(TagKey<EntityType<?>> tag) { return type.is(tag); }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public RandomSource getRandom() { return random; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public DamageSources damageSources() { return DAMAGE_SOURCES; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bb = dimensions.makeBoundingBox(x, y, z);
    }

    public void snapTo(double x, double y, double z, float yRot, float xRot) {
        setYRot(yRot);
        setXRot(xRot);
        setPos(x, y, z);
    }

    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = Mth.clamp(xRot % 360.0F, -90.0F, 90.0F); }
    public double getEyeY() { return y + dimensions.eyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    public Vec3 getLookAngle() { return getViewVector(1.0F); }

    public Vec3 getViewVector(float partialTick) {
        float pitch = getXRot() * Mth.DEG_TO_RAD;
        float yaw = -getYRot() * Mth.DEG_TO_RAD;
        // The partial tick is ignored; the game uses it to interpolate between the previous and
        // current rotation.
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }

    public AABB getBoundingBox() { return bb; }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }
    /**
     * Always the type's size; the game asks per pose and scales living entities, so babies are
     * smaller.
     */
    public EntityDimensions getDimensions() { return type.getDimensions(); }

    /** Re-reads the dimensions (after growing up, say) and rebuilds the box. */
    public void refreshDimensions() {
        dimensions = getDimensions();
        setPos(x, y, z);
    }

    public double getRandomX(double scale) { return x + (2.0 * random.nextDouble() - 1.0) * getBbWidth() * scale; }
    public double getRandomY() { return y + getBbHeight() * random.nextDouble(); }
    public double getRandomZ(double scale) { return z + (2.0 * random.nextDouble() - 1.0) * getBbWidth() * scale; }
    public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public double distanceToSqr(Vec3 pos) { return distanceToSqr(pos.x, pos.y, pos.z); }
    public double distanceToSqr(Entity other) { return distanceToSqr(other.x, other.y, other.z); }

    public boolean isRemoved() { return removed; }
    /**
     * Only sets the flag; the game also tells the level at once, whereas ServerLevel.tick here
     * drops the entity on its next tick.
     */
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return false; }
    public boolean isPassenger() { return vehicle != null; }
    public boolean isInWater() { return isInFluid(FluidTags.WATER); }
    public boolean isInLava() { return isInFluid(FluidTags.LAVA); }

    private boolean isInFluid(TagKey<Fluid> fluid) {
        for (BlockPos cell : cells(bb.inflate(-0.001))) {
            // Any matching fluid in a touched cell counts, however low; the game also needs the
            // fluid surface to reach into the box.
            if (level.getFluidState(cell).is(fluid)) return true;
        }
        return false;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void handleEntityEvent(byte event) {}
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Plays at the block corner, and even for silent entities; the game uses the exact
        // position and skips silent ones.
        level.playSound(null, blockPosition(), sound, getSoundSource(), volume, pitch);
    }

    /** Status, then the plain movement step: move with collisions, then gravity and drag. */
    public void tick() {
        // The game's Entity.tick only runs baseTick; movement, gravity and drag live in subclasses
        // such as LivingEntity, whose drag also uses the friction of the block below.
        baseTick();
        if (!isPassenger()) {
            move(MoverType.SELF, deltaMovement);
            applyGravity();
            double drag = onGround ? 0.6 * 0.98 : 0.98;
            setDeltaMovement(deltaMovement.x * drag, deltaMovement.y * 0.98, deltaMovement.z * drag);
        }
    }

    public void baseTick() {
        // The game's baseTick also handles fire, lava and portals, and there the level, not
        // baseTick, raises tickCount before tick.
        tickCount++;
        if (isInWater()) fallDistance = 0.0;
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean onGround() { return onGround; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    protected double getDefaultGravity() { return 0.0; }
    public double getGravity() { return noGravity ? 0.0 : getDefaultGravity(); }
    public float maxUpStep() { return 0.0F; }
    protected void applyGravity() { setDeltaMovement(deltaMovement.x, deltaMovement.y - getGravity(), deltaMovement.z); }
    protected void causeFallDamage(double fallDistance, float multiplier, DamageSource source) {}

    /** Moves as far as block collision boxes (the level's noCollision) allow, stepping up low edges; lands, counts falls. */
    public void move(MoverType moverType, Vec3 movement) {
        stuckCells = Set.of();
        if (!collisionFree(bb)) {
            Set<Long> stuck = new HashSet<>();
            for (BlockPos cell : cells(bb)) {
                if (!level.noCollision(self(), clipToCell(bb, cell))) stuck.add(cell.asLong());
            }
            stuckCells = stuck;
        }
        Vec3 allowed = collide(movement);
        setPos(x + allowed.x, y + allowed.y, z + allowed.z);
        boolean blockedX = allowed.x != movement.x;
        boolean blockedZ = allowed.z != movement.z;
        horizontalCollision = blockedX || blockedZ;
        verticalCollision = allowed.y != movement.y;
        onGround = verticalCollision && movement.y < 0.0;
        if (onGround) {
            if (fallDistance > 0.0) causeFallDamage(fallDistance, 1.0F, damageSources().fall());
            fallDistance = 0.0;
        } else if (allowed.y < 0.0) {
            fallDistance -= allowed.y;
        }
        // Vertical speed is zeroed on any vertical hit; the game lets the block below set it, so
        // slime blocks and beds bounce.
        setDeltaMovement(blockedX ? 0.0 : deltaMovement.x, verticalCollision ? 0.0 : deltaMovement.y, blockedZ ? 0.0 : deltaMovement.z);
    }

    private Vec3 collide(Vec3 movement) {
        Vec3 direct = collideBox(bb, movement.x, movement.y, movement.z);
        boolean landing = movement.y < 0.0 && direct.y != movement.y;
        if (maxUpStep() <= 0.0F || !(landing || onGround) || direct.x == movement.x && direct.z == movement.z) {
            return direct;
        }
        AABB base = landing ? bb.move(0.0, direct.y, 0.0) : bb;
        double up = clip(base, 1, maxUpStep());
        AABB raised = base.move(0.0, up, 0.0);
        Vec3 side = collideBox(raised, movement.x, 0.0, movement.z);
        double down = clip(raised.move(side.x, 0.0, side.z), 1, -up);
        if (side.x * side.x + side.z * side.z <= direct.x * direct.x + direct.z * direct.z) return direct;
        return new Vec3(side.x, (landing ? direct.y : 0.0) + up + down, side.z);
    }

    private Vec3 collideBox(AABB box, double dx, double dy, double dz) {
        double ay = clip(box, 1, dy);
        box = box.move(0.0, ay, 0.0);
        boolean xFirst = Math.abs(dx) >= Math.abs(dz);
        double first = clip(box, xFirst ? 0 : 2, xFirst ? dx : dz);
        double second = clip(xFirst ? box.move(first, 0.0, 0.0) : box.move(0.0, 0.0, first), xFirst ? 2 : 0, xFirst ? dz : dx);
        return xFirst ? new Vec3(first, ay, second) : new Vec3(second, ay, first);
    }

    /** How far the box goes along an axis (0 x, 1 y, 2 z): block shapes sit on the 1/16 grid, so the leading face steps along it. */
    private double clip(AABB box, int axis, double distance) {
        if (distance == 0.0 || collisionFree(offset(box, axis, distance))) return distance;
        double lead = distance > 0.0 ? (axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ) : (axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ);
        long step = distance > 0.0 ? 1 : -1;
        long cell = distance > 0.0 ? (long) Math.floor(lead * 16.0 + 1.0E-7) + 1 : (long) Math.ceil(lead * 16.0 - 1.0E-7) - 1;
        double allowed = 0.0;
        for (; ; cell += step) {
            double offset = cell / 16.0 - lead;
            if (Math.abs(offset) >= Math.abs(distance) || !collisionFree(offset(box, axis, offset))) return allowed;
            allowed = offset;
        }
    }

    private static AABB offset(AABB box, int axis, double d) {
        return box.move(axis == 0 ? d : 0.0, axis == 1 ? d : 0.0, axis == 2 ? d : 0.0);
    }

    /** No block collision, leaving out the blocks the entity was already stuck in. */
    private boolean collisionFree(AABB box) {
        if (stuckCells.isEmpty()) return level.noCollision(self(), box);
        for (BlockPos cell : cells(box)) {
            if (!stuckCells.contains(cell.asLong()) && !level.noCollision(self(), clipToCell(box, cell))) return false;
        }
        return true;
    }

    private @Nullable LivingEntity self() { return this instanceof LivingEntity living ? living : null; }

    private static List<BlockPos> cells(AABB box) {
        List<BlockPos> cells = new ArrayList<>();
        for (int bx = Mth.floor(box.minX); bx <= Mth.floor(box.maxX - 1.0E-7); bx++)
            for (int by = Mth.floor(box.minY); by <= Mth.floor(box.maxY - 1.0E-7); by++)
                for (int bz = Mth.floor(box.minZ); bz <= Mth.floor(box.maxZ - 1.0E-7); bz++)
                    cells.add(new BlockPos(bx, by, bz));
        return cells;
    }

    private static AABB clipToCell(AABB box, BlockPos c) {
        return new AABB(Math.max(box.minX, c.getX()), Math.max(box.minY, c.getY()), Math.max(box.minZ, c.getZ()),
                Math.min(box.maxX, c.getX() + 1), Math.min(box.maxY, c.getY() + 1), Math.min(box.maxZ, c.getZ() + 1));
    }

    @Override
    public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, key -> type.createDefault()); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T value) { return (T) attachments.put(type, value); }

    public void saveWithoutId(ValueOutput output) {
        // The game saves Pos, Motion and Rotation lists and more, plus NeoForge attachments and
        // persistent data, none of which are written here.
        output.putDouble("PosX", x);
        output.putDouble("PosY", y);
        output.putDouble("PosZ", z);
        output.putDouble("YRot", yRot);
        output.putDouble("XRot", xRot);
        output.store("UUID", UUIDUtil.CODEC, uuid);
        addAdditionalSaveData(output);
    }

    public void load(ValueInput input) {
        input.read("UUID", UUIDUtil.CODEC).ifPresent(this::setUUID);
        snapTo(input.getDoubleOr("PosX", 0.0), input.getDoubleOr("PosY", 0.0), input.getDoubleOr("PosZ", 0.0),
                (float) input.getDoubleOr("YRot", 0.0), (float) input.getDoubleOr("XRot", 0.0));
        readAdditionalSaveData(input);
    }

    protected void addAdditionalSaveData(ValueOutput output) {}
    protected void readAdditionalSaveData(ValueInput input) {}

    @Override
    public String toString() { return getClass().getSimpleName() + "[" + type + " at " + x + ", " + y + ", " + z + "]"; }
}
