// Stand-in for Minecraft 26.1.
package net.minecraft.network.protocol;

/**
 * An interface in Minecraft; an empty class here.
 */
public class Packet<T> {
    protected Packet() {}
}
