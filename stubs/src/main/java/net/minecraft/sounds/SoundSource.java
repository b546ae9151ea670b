// Stand-in for Minecraft 26.1.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, NEUTRAL, HOSTILE, PLAYERS;
}
