// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.entity.BlockEntity, only what the mod uses.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.Level;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockEntity {
    public Level level;
    public BlockPos worldPosition;
    public BlockEntity(BlockEntityType<?> p0, BlockPos p1, BlockState p2) {}
    protected BlockEntity() {}
    public DataComponentMap collectComponents() { return null; }
    public BlockState getBlockState() { return null; }
    public BlockEntityType<?> getType() { return null; }
    protected void loadAdditional(ValueInput p0) {}
    public void loadWithComponents(ValueInput p0) {}
    public void removeComponentsFromTag(TagValueOutput p0) {}
    protected void saveAdditional(ValueOutput p0) {}
    public void saveCustomOnly(TagValueOutput p0) {}
    public CompoundTag saveWithoutMetadata(HolderLookup.Provider p0) { return null; }
    public void setChanged() {}
    public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
    public CompoundTag getUpdateTag(HolderLookup.Provider p0) { return null; }
    public BlockPos getBlockPos() { return worldPosition; }
    public Level getLevel() { return level; }
}
