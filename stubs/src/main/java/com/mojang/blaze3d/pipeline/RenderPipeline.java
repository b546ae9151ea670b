// Stand-in for Minecraft 26.1: com.mojang.blaze3d.pipeline.RenderPipeline, only what the mod uses.
package com.mojang.blaze3d.pipeline;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RenderPipeline {
    protected RenderPipeline() {}
}
