// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.entity.RenderLayerParent, only what the mod uses.
package net.minecraft.client.renderer.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface RenderLayerParent<A, B> {
}
