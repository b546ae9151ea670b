// Stand-in for Minecraft 26.1.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

/**
 * Only a location here; the game's pipeline also holds shaders and render state.
 */
public record RenderPipeline(Identifier location) {
}
