// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.RandomState, the generator's noise state (the stand-in's terrain is given, so it holds nothing).
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
