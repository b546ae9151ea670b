// Stand-in for Minecraft 26.1: net.minecraft.world.MenuProvider, something that opens a menu for a player.
package net.minecraft.world;

public interface MenuProvider {
}
