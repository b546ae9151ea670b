// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.texture.OverlayTexture, only what the mod uses.
package net.minecraft.client.renderer.texture;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class OverlayTexture {
    public static final int NO_OVERLAY = 0;
    protected OverlayTexture() {}
}
