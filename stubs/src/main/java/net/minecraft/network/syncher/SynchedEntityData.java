// Stand-in for Minecraft 26.1.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(Entity entity, Map<EntityDataAccessor<?>, Object> values) {
        this.entity = entity;
        this.values = values;
    }

    public static <V> EntityDataAccessor<V> defineId(Class<?> owner, EntityDataSerializer<V> serializer) {
        // One counter across all classes here; the game counts ids per entity class hierarchy.
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    @SuppressWarnings("unchecked")
    public <V> V get(EntityDataAccessor<V> accessor) {
        if (!values.containsKey(accessor)) {
            throw new IllegalArgumentException("Entity data " + accessor.id() + " is not defined for " + entity);
        }
        return (V) values.get(accessor);
    }

    public <V> void set(EntityDataAccessor<V> accessor, V value) {
        if (!Objects.equals(get(accessor), value)) {
            // No dirty flag is kept here; the game also marks the value to be sent to clients.
            values.put(accessor, value);
            entity.onSyncedDataUpdated(accessor);
        }
    }

    public static class Builder {
        private final Entity entity;
        private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

        public Builder(Entity entity) {
            this.entity = entity;
        }

        public <V> SynchedEntityData.Builder define(EntityDataAccessor<V> accessor, V value) {
            if (values.containsKey(accessor)) {
                throw new IllegalArgumentException("Duplicate entity data " + accessor.id());
            }
            values.put(accessor, value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(entity, values);
        }
    }
}
