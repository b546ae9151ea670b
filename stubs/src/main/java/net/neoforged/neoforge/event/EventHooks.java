// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.EventHooks, only what the mod uses.
package net.neoforged.neoforge.event;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.server.level.ServerLevel;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EventHooks {
    protected EventHooks() {}
    public static void finalizeMobSpawn(Mob p0, ServerLevel p1, DifficultyInstance p2, EntitySpawnReason p3, Object p4) {}
}
