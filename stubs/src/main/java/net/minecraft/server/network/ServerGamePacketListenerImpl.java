// Stand-in for Minecraft 26.1: net.minecraft.server.network.ServerGamePacketListenerImpl, only what the mod uses.
package net.minecraft.server.network;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ServerGamePacketListenerImpl {
    protected ServerGamePacketListenerImpl() {}
    public void teleport(double p0, double p1, double p2, float p3, float p4) {}
}
