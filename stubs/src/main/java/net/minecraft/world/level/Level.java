// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import org.jetbrains.annotations.Nullable;

public class Level implements LevelReader {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(
            ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("dimension")), Identifier.withDefaultNamespace("overworld"));

    private final boolean clientSide;
    /**
     * Fixed seed here, so every level draws the same sequence; Minecraft's level random is not
     * seeded this way.
     */
    protected RandomSource random = RandomSource.create(0L);
    protected final Map<Long, BlockState> blocks = new HashMap<>();
    protected final Map<Long, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;
    private final List<PlayedSound> playedSounds = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() { return clientSide; }

    public RandomSource getRandom() { return random; }

    public @Nullable MinecraftServer getServer() { return null; }

    public RegistryAccess registryAccess() {
        MinecraftServer server = getServer();
        return server == null ? null : server.registryAccess();
    }

    public ResourceKey<Level> dimension() { return OVERWORLD; }

    public long getGameTime() { return gameTime; }

    /** The overworld clock, which is what day time is in this one-dimension stand-in. */
    public long getOverworldClockTime() { return dayTime; }

    public int getMinY() { return -64; }

    public int getMaxY() { return 319; }

    public boolean isLoaded(BlockPos pos) { return pos.getY() >= getMinY() && pos.getY() <= getMaxY() && standin.WorldGen.isLoaded(this, pos); }

    public Holder<Biome> getBiome(BlockPos pos) { return standin.WorldGen.biome(this, pos); }

    // Blocks

    @Override
    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos.asLong());
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    @Override
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

    @Override
    public @Nullable BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos.asLong()); }

    /** Keeps the block entity while the block stays, else drops it and makes the new block's one. Flag 1 updates neighbours. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Runs no onPlace or removal hooks and no neighbour shape updates or lighting, all of
        // which Minecraft's setBlock does.
        long key = pos.asLong();
        BlockState old = getBlockState(pos);
        if (old == state || !isLoaded(pos)) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        BlockEntity blockEntity = blockEntities.get(key);
        if (blockEntity != null && (!state.is(old.getBlock()) || !state.hasBlockEntity())) {
            blockEntity.setRemoved();
            blockEntities.remove(key);
            blockEntity = null;
        }
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.getBlock() instanceof EntityBlock entityBlock) {
            BlockEntity created = entityBlock.newBlockEntity(pos.immutable(), state);
            if (created != null) {
                created.setLevel(this);
                blockEntities.put(key, created);
            }
        }
        if ((flags & Block.UPDATE_CLIENTS) != 0) {
            sendBlockUpdated(pos, old, state, flags);
        }
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) {
            updateNeighborsAt(pos, state.getBlock());
        }
        return true;
    }

    /** Removes the block, leaving its fluid (water stays where a waterlogged block was). */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // isMoving is ignored here; Minecraft adds the moved-by-piston flag when it is true.
        return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL);
    }

    public void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbor = pos.relative(direction);
            // Goes in Direction.values() order, starting down and up; Minecraft visits west, east,
            // down, up, north, south.
            getBlockState(neighbor).handleNeighborChanged(this, neighbor, block, false);
        }
    }

    /** Tells clients a block changed; the stand-in's world has no connected clients to tell. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** Steps through the blocks along the ray and returns the first block box it enters, or a miss at the end. */
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 to = context.getTo();
        Vec3 delta = to.subtract(from);
        int[] cell = {(int) Math.floor(from.x), (int) Math.floor(from.y), (int) Math.floor(from.z)};
        int[] step = new int[3];
        double[] next = new double[3];
        double[] stride = new double[3];
        Direction.Axis[] axes = Direction.Axis.values();
        for (int i = 0; i < 3; i++) {
            double d = delta.get(axes[i]);
            double start = from.get(axes[i]);
            step[i] = d > 0 ? 1 : d < 0 ? -1 : 0;
            stride[i] = step[i] == 0 ? Double.MAX_VALUE : Math.abs(1.0 / d);
            next[i] = step[i] == 0 ? Double.MAX_VALUE : (step[i] > 0 ? cell[i] + 1 - start : start - cell[i]) * stride[i];
        }
        while (true) {
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            BlockState state = getBlockState(pos);
            VoxelShape shape = context.block() == ClipContext.Block.OUTLINE ? state.getShape(this, pos) : state.getCollisionShape(this, pos);
            BlockHitResult hit = shape.clip(from, to, pos);
            if (hit != null) {
                return hit;
            }
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[axis] > 1.0) {
                return BlockHitResult.miss(to, Direction.getApproximateNearest(delta.reverse()), BlockPos.containing(to));
            }
            cell[axis] += step[axis];
            next[axis] += stride[axis];
        }
    }

    /** The collision shapes (placed in the world) of the blocks that touch the box. */
    public Iterable<VoxelShape> getBlockCollisions(@Nullable Entity entity, AABB box) {
        List<VoxelShape> shapes = new ArrayList<>();
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++) {
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    VoxelShape shape = getBlockState(pos).getCollisionShape(this, pos).move(x, y, z);
                    if (shape.toAabbs().stream().anyMatch(box::intersects)) {
                        shapes.add(shape);
                    }
                }
            }
        }
        return shapes;
    }

    public boolean noCollision(@Nullable Entity entity, AABB box) {
        // Only block shapes count here; Minecraft's check also fails on hard-colliding entities
        // such as boats and on the world border.
        return !getBlockCollisions(entity, box).iterator().hasNext();
    }

    public boolean noCollision(Entity entity) { return noCollision(entity, entity.getBoundingBox()); }

    public <T, C> @Nullable T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
        return getCapability(capability, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    public <T, C> @Nullable T getCapability(BlockCapability<T, C> capability, BlockPos pos, BlockState state,
                                            @Nullable BlockEntity blockEntity, @Nullable C context) {
        return capability.getCapability(this, pos, state, blockEntity, context);
    }

    // Entities

    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        return entities.stream().filter(entity -> !entity.isRemoved()).toList();
    }

    public List<? extends Player> players() {
        return entities.stream().filter(entity -> entity instanceof Player && !entity.isRemoved()).map(Player.class::cast).toList();
    }

    public @Nullable Player getPlayerByUUID(UUID uuid) {
        return players().stream().filter(player -> uuid.equals(player.getUUID())).findFirst().orElse(null);
    }

    public <E> List<E> getEntitiesOfClass(Class<E> type, AABB box, Predicate<? super E> predicate) {
        List<E> found = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <E> List<E> getEntitiesOfClass(Class<E> type, AABB box) { return getEntitiesOfClass(type, box, entity -> true); }

    /** The client copy would handle the status byte; here the entity does. */
    public void broadcastEntityEvent(Entity entity, byte id) {
        entity.handleEntityEvent(id);
    }

    // Sounds and particles, recorded for tests

    public void playSound(@Nullable Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Records the sound regardless of except; Minecraft sends it to nearby players other than
        // except.
        playedSounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch));
    }

    public void playSound(@Nullable Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Recorded on any level here, though Minecraft's addParticle does nothing on the server;
        // only the client level shows particles.
        particles.add(new Particle(particle, x, y, z, 1, xSpeed, ySpeed, zSpeed, 0.0));
    }

    public List<PlayedSound> playedSounds() { return playedSounds; }

    public List<Particle> particles() { return particles; }

    public record PlayedSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record Particle(ParticleOptions options, double x, double y, double z, int count,
                           double xDist, double yDist, double zDist, double speed) {
    }
}
