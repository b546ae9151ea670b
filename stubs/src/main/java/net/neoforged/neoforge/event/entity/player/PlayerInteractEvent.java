// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.entity.player.PlayerInteractEvent, only what the mod uses.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PlayerInteractEvent {
    protected PlayerInteractEvent() {}
    public static class EntityInteract extends PlayerInteractEvent {
        protected EntityInteract() {}
        public Level getLevel() { return null; }
        public Entity getTarget() { return null; }
        public void setCanceled(boolean p0) {}
        public void setCancellationResult(InteractionResult p0) {}
    }
}
