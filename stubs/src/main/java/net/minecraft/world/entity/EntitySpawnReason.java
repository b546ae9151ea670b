// Stand-in for Minecraft 26.1: net.minecraft.world.entity.EntitySpawnReason, only what the mod uses.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum EntitySpawnReason {
    BREEDING, STRUCTURE, SPAWN_ITEM_USE;
}
