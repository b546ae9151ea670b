// Stand-in for Minecraft 26.1: net.minecraft.server.level.ServerPlayer, only what the mod uses.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.player.Player;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection;
    protected ServerPlayer() {}
    public PlayerAdvancements getAdvancements() { return null; }
    public GameProfile getGameProfile() { return null; }
}
