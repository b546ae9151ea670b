// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.util;
import net.minecraft.world.entity.player.Player;
public final class CampfireTargeting { public static boolean isLookingAtLitCampfire(Player player, double maxDistance) { return false; } }
