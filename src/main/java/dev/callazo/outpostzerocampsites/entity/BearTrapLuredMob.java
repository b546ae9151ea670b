package dev.callazo.outpostzerocampsites.entity;

import net.minecraft.core.BlockPos;

import org.jetbrains.annotations.NotNull;

/**
 * Marks a mob that accepts a bear-trap lure target position.
 */
public interface BearTrapLuredMob {
    void opzc$setBearTrapLureTarget(@NotNull BlockPos pos);
}
