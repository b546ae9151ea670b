// Stand-in for Minecraft 26.1.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket {
    protected ClientboundBlockEntityDataPacket() {}
    /**
     * Always null here; the game builds a packet carrying the block entity's update tag.
     */
    public static Packet<ClientGamePacketListener> create(BlockEntity p0) { return null; }
}
