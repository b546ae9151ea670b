// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.entity;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface LevelEntityGetter<T> {
    /**
     * Only the UUID lookup exists; the game's getter also finds entities by id, type and box.
     */
    @Nullable T get(UUID uuid);
}
