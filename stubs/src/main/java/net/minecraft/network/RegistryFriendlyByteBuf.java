// Stand-in for Minecraft 26.1: net.minecraft.network.RegistryFriendlyByteBuf, only what the mod uses.
package net.minecraft.network;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegistryFriendlyByteBuf {
    protected RegistryFriendlyByteBuf() {}
    public boolean readBoolean() { return false; }
    public void writeBoolean(boolean p0) {}
}
