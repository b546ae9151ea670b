// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import org.jetbrains.annotations.Nullable;

public class EventHooks {
    private EventHooks() {}

    /**
     * Calls finalizeSpawn directly, unlike NeoForge, which first posts a cancellable
     * FinalizeSpawnEvent.
     */
    public static @Nullable SpawnGroupData finalizeMobSpawn(Mob mob, ServerLevel level, DifficultyInstance difficulty,
                                                            EntitySpawnReason reason, @Nullable SpawnGroupData groupData) {
        return mob.finalizeSpawn(level, difficulty, reason, groupData);
    }
}
