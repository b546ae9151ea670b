// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.state.level.PlayerRenderState, a player's pose for one frame.
package net.minecraft.client.renderer.state.level;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class PlayerRenderState extends LivingEntityRenderState {
}
