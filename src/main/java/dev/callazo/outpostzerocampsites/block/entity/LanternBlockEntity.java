/*
 * Keeps a lantern's fuel countdown, never below zero, saves it under FUEL_TICKS_TAG and copies it
 * to clients through block update packets. serverTick burns one tick of fuel only while the block
 * is lit and not waterlogged, and sets LIT to false when water is present or the fuel runs out.
 * Every change that clients should see goes through setChangedAndSync. That method marks the
 * entity for saving and, on the server, sends a block update whose data comes from getUpdateTag.
 */
package dev.callazo.outpostzerocampsites.block.entity;

import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.NotNull;

/**
 * Stores only the fuel burn timer for {@link dev.callazo.outpostzerocampsites.block.LanternBlock}.
 *
 * <p>The block owns its placement, rotation, hanging, waterlogging, and {@code LIT} state. This entity
 * owns the numeric fuel timer and mirrors it to the client.
 */
public final class LanternBlockEntity extends BlockEntity {
    public static final String FUEL_TICKS_TAG = "FuelTicks";

    private int fuelTicks;

    public LanternBlockEntity(BlockPos worldPosition, BlockState blockState) {
        super(OpzcBlockEntities.LANTERN.get(), worldPosition, blockState);
    }

    public int getFuelTicks() {
        return fuelTicks;
    }

    /** Sets burn time only when no fuel remains. */
    public void addFuel(int ticks) {
        // Non-positive amounts are ignored, and fuel is never topped up while some remains: with
        // fuelTicks at 5, addFuel(200) leaves it at 5.
        if (ticks <= 0 || fuelTicks > 0) return;
        setFuelTicks(ticks);
    }

    /** Replaces the burn timer and, on the server, synchronizes it to clients. */
    public void setFuelTicks(int ticks) {
        fuelTicks = Math.max(0, ticks);
        setChangedAndSync();
    }

    /** Advances the server burn timer and extinguishes the block when fuel reaches zero. */
    public static void serverTick(
            Level level,
            BlockPos pos,
            BlockState state,
            LanternBlockEntity lantern
    ) {
        // getValue throws on a missing property, so a state without LIT exits here. The
        // WATERLOGGED read below is not guarded this way, so the state must also carry that
        // property.
        if (!state.hasProperty(LanternBlock.LIT)) return;

        // Water puts the flame out but keeps the remaining fuel untouched.
        if (state.getValue(BlockStateProperties.WATERLOGGED)) {
            if (state.getValue(LanternBlock.LIT)) {
                level.setBlock(pos, state.setValue(LanternBlock.LIT, false), Block.UPDATE_ALL);
            }
            return;
        }

        // With no fuel the lantern is forced unlit. setBlock is only called when LIT is actually
        // true, which avoids a block update every tick.
        if (lantern.fuelTicks <= 0) {
            if (state.getValue(LanternBlock.LIT)) {
                level.setBlock(pos, state.setValue(LanternBlock.LIT, false), Block.UPDATE_ALL);
            }
            return;
        }
        // An unlit lantern that still has fuel keeps that fuel and does not burn it.
        if (!state.getValue(LanternBlock.LIT)) return;

        lantern.fuelTicks--;
        // Reaching zero syncs at once, so clients see 0 together with the extinguished state.
        if (lantern.fuelTicks == 0) {
            lantern.setChangedAndSync();
            level.setBlock(pos, state.setValue(LanternBlock.LIT, false), Block.UPDATE_ALL);
        } else if (lantern.fuelTicks % OpzcDefaults.BLOCK_ENTITY_SYNC_INTERVAL_TICKS == 0) {
            lantern.setChangedAndSync();
        }
    }

    private void setChangedAndSync() {
        setChanged();
        // Clients only mark the entity changed. The server passes the same state twice because
        // only block entity data changed, and UPDATE_CLIENTS sends it without neighbour updates.
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(@NotNull HolderLookup.Provider registries) {
        // The update tag is the full saved data, so it carries FuelTicks.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag, so the client receives FuelTicks through
        // loadAdditional.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void loadAdditional(@NotNull ValueInput input) {
        super.loadAdditional(input);
        // A missing tag reads as 0, and a stored negative value is clamped to 0.
        fuelTicks = Math.max(0, input.getIntOr(FUEL_TICKS_TAG, 0));
    }

    @Override
    protected void saveAdditional(@NotNull ValueOutput output) {
        super.saveAdditional(output);
        output.putInt(FUEL_TICKS_TAG, fuelTicks);
    }
}
