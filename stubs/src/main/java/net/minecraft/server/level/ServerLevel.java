// Stand-in for Minecraft 26.1.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final long seed;

    public ServerLevel(MinecraftServer server, long seed) {
        super(false);
        this.server = server;
        this.seed = seed;
        this.random = RandomSource.create(seed);
    }

    @Override
    public MinecraftServer getServer() { return server; }

    public long getSeed() { return seed; }

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    public LevelEntityGetter<Entity> getEntities() {
        return uuid -> getAllEntities().stream().filter(entity -> uuid.equals(entity.getUUID())).findFirst().orElse(null);
    }

    /** One server tick of this level: entities (removed ones dropped), then block entity tickers, then the clocks. */
    public void tick() {
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
        for (Map.Entry<Long, BlockEntity> entry : new ArrayList<>(blockEntities.entrySet())) {
            tickBlockEntity(BlockPos.of(entry.getKey()), entry.getValue());
        }
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
        gameTime++;
        dayTime++;
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(BlockPos pos, T blockEntity) {
        BlockState state = getBlockState(pos);
        if (blockEntity.isRemoved() || getBlockEntity(pos) != blockEntity || !(state.getBlock() instanceof EntityBlock entityBlock)) {
            return;
        }
        BlockEntityTicker<T> ticker = entityBlock.getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.getType());
        if (ticker != null) {
            ticker.tick(this, pos, state, blockEntity);
        }
    }

    /**
     * Particles the server shows to the players around: recorded like Level#addParticle, and made, count of them spread
     * by the distances, on the client playing on this server.
     */
    public void sendParticles(ParticleOptions particle, double x, double y, double z, int count,
                              double xDist, double yDist, double zDist, double speed) {
        // Adds the particles straight to the local client's level instead of sending a packet to
        // nearby players, and returns nothing, where the game returns how many players were sent
        // to.
        particles().add(new Particle(particle, x, y, z, count, xDist, yDist, zDist, speed));
        Minecraft minecraft = Minecraft.getInstance();
        ClientLevel client = minecraft.level;
        if (client != null && minecraft.getSingleplayerServer() == server) {
            RandomSource spread = client.getRandom();
            // A count of 0 spawns nothing here; the game then spawns one particle and uses the
            // distances times speed as its motion.
            for (int i = 0; i < count; i++) {
                client.addParticle(particle, x + spread.nextGaussian() * xDist, y + spread.nextGaussian() * yDist, z + spread.nextGaussian() * zDist,
                        spread.nextGaussian() * speed, spread.nextGaussian() * speed, spread.nextGaussian() * speed);
            }
        }
    }

    /**
     * Always null here; the game builds a difficulty instance from the world difficulty, the time
     * and the local inhabited time.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return null; }
}
