// Stand-in for Minecraft 26.1: net.minecraft.network.Connection, only what the mod uses.
package net.minecraft.network;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Connection {
    protected Connection() {}
}
