// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public final class EntityReference<T> {
    private final UUID uuid;

    private EntityReference(UUID uuid) {
        this.uuid = uuid;
    }

    public static <E> EntityReference<E> of(UUID uuid) {
        return new EntityReference<>(uuid);
    }

    public static <E extends Entity> EntityReference<E> of(E entity) {
        return new EntityReference<>(entity.getUUID());
    }

    public UUID getUUID() { return uuid; }

    public boolean matches(Entity entity) {
        return uuid.equals(entity.getUUID());
    }

    /** The entity in the level (any entity on a server level, players elsewhere), if it is of the given class. */
    public @Nullable T getEntity(Level level, Class<T> type) {
        Entity entity = level instanceof ServerLevel serverLevel
                ? serverLevel.getEntities().get(uuid)
                : level.getPlayerByUUID(uuid);
        return type.isInstance(entity) ? type.cast(entity) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityReference<?> reference && reference.uuid.equals(uuid);
    }

    @Override
    public int hashCode() { return uuid.hashCode(); }

    @Override
    public String toString() { return "EntityReference[" + uuid + "]"; }
}
