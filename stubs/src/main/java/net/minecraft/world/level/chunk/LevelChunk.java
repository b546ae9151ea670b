// Stand-in for Minecraft 26.1: net.minecraft.world.level.chunk.LevelChunk, only what the mod uses.
package net.minecraft.world.level.chunk;

import net.minecraft.network.protocol.game.ClientboundLevelChunkPacketData;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LevelChunk {
    protected LevelChunk() {}
    public int getMinY() { return 0; }
    public LevelChunkSection[] getSections() { return null; }
    public void replaceWithPacketData(int chunkX, int chunkZ, ClientboundLevelChunkPacketData data) {}
}
