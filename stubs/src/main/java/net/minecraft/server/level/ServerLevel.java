// Stand-in for Minecraft 26.1: net.minecraft.server.level.ServerLevel, only what the mod uses.
package net.minecraft.server.level;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.animal.polarbear.PolarBear;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ServerLevel extends Level {
    protected ServerLevel() {}
    public void addFreshEntity(PolarBear p0) {}
    public ResourceKey<Level> dimension() { return null; }
    public <T, C> T getCapability(BlockCapability<T,C> p0, BlockPos p1, BlockState p2, BlockEntity p3, C p4) { return null; }
    public DifficultyInstance getCurrentDifficultyAt(BlockPos p0) { return null; }
    public LevelEntityGetter getEntities() { return null; }
    public int getMaxY() { return 0; }
    public int getMinY() { return 0; }
    public long getSeed() { return 0; }
    public boolean noCollision(PolarBear p0) { return false; }
    public void sendParticles(ParticleOptions p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) {}
    public void updateNeighborsAt(BlockPos p0, Block p1) {}
    public ServerLevel(MinecraftServer server, long seed) {}
    public void tick() {}
}
