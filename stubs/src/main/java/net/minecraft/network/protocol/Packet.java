// Stand-in for Minecraft 26.1: net.minecraft.network.protocol.Packet, only what the mod uses.
package net.minecraft.network.protocol;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Packet<T> {
    protected Packet() {}
}
