// Stand-in for Minecraft 26.1: net.minecraft.world.entity.EntityReference, only what the mod uses.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityReference<T> {
    protected EntityReference() {}
    public static <E> EntityReference<E> of(UUID p0) { return null; }
    public UUID getUUID() { return null; }
    public boolean matches(LivingEntity p0) { return false; }
}
