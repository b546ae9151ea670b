// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.texture.TextureAtlasSprite, only what the mod uses.
package net.minecraft.client.renderer.texture;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class TextureAtlasSprite {
    protected TextureAtlasSprite() {}
}
