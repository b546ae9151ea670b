// Stand-in for Minecraft 26.1: net.minecraft.client.multiplayer.ClientLevel, only what the mod uses.
package net.minecraft.client.multiplayer;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ClientLevel {
    protected ClientLevel() {}
}
