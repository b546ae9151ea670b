// Stand-in for Minecraft 26.1.
package net.minecraft.server.network;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
        this.player = player;
    }

    public void teleport(double x, double y, double z, float yRot, float xRot) {
        // Moves at once, sending no teleport packet, unlike Minecraft.
        player.snapTo(x, y, z, yRot, xRot);
        player.setDeltaMovement(0.0, 0.0, 0.0);
    }
}
