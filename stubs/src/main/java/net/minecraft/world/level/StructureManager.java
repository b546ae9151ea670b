// Stand-in for Minecraft 26.1: net.minecraft.world.level.StructureManager, the structures of a level being generated (none of it is read in the stand-in).
package net.minecraft.world.level;

public class StructureManager {
}
