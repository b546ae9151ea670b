// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.texture.TextureAtlasSprite, a named sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier name) {
}
