// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ItemOwner, what holds an item being rendered or ticked.
package net.minecraft.world.entity;

public interface ItemOwner {
}
