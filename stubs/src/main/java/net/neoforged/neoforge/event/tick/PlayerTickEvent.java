// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.tick.PlayerTickEvent, only what the mod uses.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PlayerTickEvent {
    protected PlayerTickEvent() {}
    public static class Post extends PlayerTickEvent {
        protected Post() {}
        public Player getEntity() { return null; }
    }
}
