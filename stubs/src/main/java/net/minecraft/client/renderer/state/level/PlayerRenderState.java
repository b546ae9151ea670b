// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer.state.level;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class PlayerRenderState extends LivingEntityRenderState {
}
