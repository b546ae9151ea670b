// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.entity.player.PlayerEvent, only what the mod uses.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PlayerEvent {
    protected PlayerEvent() {}
    public static class PlayerLoggedInEvent extends PlayerEvent {
        protected PlayerLoggedInEvent() {}
        public Player getEntity() { return null; }
    }
}
