// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.block;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
public final class BearTrapInteractions { public static boolean releaseCaughtEntity(Level level, Entity target) { return false; } }
