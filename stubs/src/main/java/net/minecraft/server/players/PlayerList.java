// Stand-in for Minecraft 26.1: net.minecraft.server.players.PlayerList, only what the mod uses.
package net.minecraft.server.players;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PlayerList {
    protected PlayerList() {}
    public ServerPlayer getPlayer(UUID p0) { return null; }
    public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) { return null; }
}
