// Stand-in for Minecraft 26.1: net.minecraft.network.syncher.SynchedEntityData, only what the mod uses.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SynchedEntityData {
    protected SynchedEntityData() {}
    public static <V> EntityDataAccessor<V> defineId(Class<?> p0, EntityDataSerializer<V> p1) { return null; }
    public <V> V get(EntityDataAccessor<V> p0) { return null; }
    public <V> void set(EntityDataAccessor<V> p0, V p1) {}
    public static class Builder {
        protected Builder() {}
        public <V> SynchedEntityData.Builder define(EntityDataAccessor<V> p0, V p1) { return null; }
    }
}
