// Stand-in for Minecraft 26.1.
package net.minecraft.network;

public class Connection {
    protected Connection() {}
}
