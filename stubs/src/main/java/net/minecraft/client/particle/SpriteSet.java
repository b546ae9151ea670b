// Stand-in for Minecraft 26.1: net.minecraft.client.particle.SpriteSet, only what the mod uses.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SpriteSet {
    protected SpriteSet() {}
    public TextureAtlasSprite first() { return null; }
}
