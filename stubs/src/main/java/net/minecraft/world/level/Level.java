// Stand-in for Minecraft 26.1: net.minecraft.world.level.Level, only what the mod uses.
package net.minecraft.world.level;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.animal.polarbear.PolarBear;
import net.minecraft.util.RandomSource;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.shapes.VoxelShape;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Level {
    protected Level() {}
    public void addParticle(ParticleOptions p0, double p1, double p2, double p3, double p4, double p5, double p6) {}
    public void broadcastEntityEvent(PolarBear p0, byte p1) {}
    public Holder<Biome> getBiome(BlockPos pos) { return standin.WorldGen.biome(this, pos); }
    public Iterable<VoxelShape> getBlockCollisions(LivingEntity p0, AABB p1) { return null; }
    public BlockEntity getBlockEntity(BlockPos p0) { return null; }
    public BlockState getBlockState(BlockPos p0) { return null; }
    public <E> List<E> getEntitiesOfClass(Class<E> p0, AABB p1) { return null; }
    public <E> List<E> getEntitiesOfClass(Class<E> p0, AABB p1, Predicate<? super E> p2) { return null; }
    public FluidState getFluidState(BlockPos p0) { return null; }
    public long getGameTime() { return 0; }
    public long getOverworldClockTime() { return 0; }
    public Player getPlayerByUUID(UUID p0) { return null; }
    public RandomSource getRandom() { return null; }
    public MinecraftServer getServer() { return null; }
    public boolean isClientSide() { return false; }
    public boolean isLoaded(BlockPos p0) { return false; }
    public boolean noCollision(LivingEntity p0, AABB p1) { return false; }
    public void playSound(Entity p0, BlockPos p1, SoundEvent p2, SoundSource p3, float p4, float p5) {}
    public RegistryAccess registryAccess() { return null; }
    public void sendBlockUpdated(BlockPos p0, BlockState p1, BlockState p2, int p3) {}
    public void setBlock(BlockPos p0, BlockState p1, int p2) {}
    public boolean addFreshEntity(Entity entity) { return false; }
}
