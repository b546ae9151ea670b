// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.UUID;

/**
 * Holds only a UUID and cannot resolve its entity, unlike Minecraft's reference.
 */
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

    @Override
    public boolean equals(Object other) {
        return other instanceof EntityReference<?> reference && reference.uuid.equals(uuid);
    }

    @Override
    public int hashCode() { return uuid.hashCode(); }

    @Override
    public String toString() { return "EntityReference[" + uuid + "]"; }
}
