// Stand-in for Minecraft 26.1: net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket, only what the mod uses.
package net.minecraft.network.protocol.game;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.network.protocol.Packet;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ClientboundBlockEntityDataPacket {
    protected ClientboundBlockEntityDataPacket() {}
    public static Packet<ClientGamePacketListener> create(BlockEntity p0) { return null; }
}
