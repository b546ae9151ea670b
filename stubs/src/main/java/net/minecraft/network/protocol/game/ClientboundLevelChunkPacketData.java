// Stand-in for Minecraft 26.1: net.minecraft.network.protocol.game.ClientboundLevelChunkPacketData, only what the mod uses.
package net.minecraft.network.protocol.game;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ClientboundLevelChunkPacketData {
    protected ClientboundLevelChunkPacketData() {}
}
