// Stand-in for Minecraft 26.1: net.minecraft.server.MinecraftServer, only what the mod uses.
package net.minecraft.server;
import net.minecraft.core.RegistryAccess;

import net.minecraft.server.players.PlayerList;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class MinecraftServer {
    protected MinecraftServer() {}
    public ServerAdvancementManager getAdvancements() { return null; }
    public PlayerList getPlayerList() { return null; }
    public ReloadableServerRegistries reloadableRegistries() { return null; }
    public RegistryAccess registryAccess() { return null; }
}
