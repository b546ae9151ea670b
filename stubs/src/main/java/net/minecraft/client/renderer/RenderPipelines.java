// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.RenderPipelines, only what the mod uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RenderPipelines {
    public static final RenderPipeline GUI_TEXTURED = null;
    protected RenderPipelines() {}
}
