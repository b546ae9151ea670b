// Stand-in for Minecraft 26.1: net.minecraft.sounds.SoundSource, the sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL, HOSTILE, PLAYERS;
}
