// Stand-in for Minecraft 26.1.
package net.minecraft.network.protocol.game;

/**
 * An interface in Minecraft; an empty class here.
 */
public class ClientGamePacketListener {
    protected ClientGamePacketListener() {}
}
