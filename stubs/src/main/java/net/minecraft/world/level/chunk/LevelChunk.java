// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.chunk;

import net.minecraft.network.protocol.game.ClientboundLevelChunkPacketData;

/**
 * Fixed values only, unlike the game's chunk: minimum Y is 0, sections are null, and packet data
 * is ignored.
 */
public class LevelChunk {
    protected LevelChunk() {}
    public int getMinY() { return 0; }
    public LevelChunkSection[] getSections() { return null; }
    public void replaceWithPacketData(int chunkX, int chunkZ, ClientboundLevelChunkPacketData data) {}
}
