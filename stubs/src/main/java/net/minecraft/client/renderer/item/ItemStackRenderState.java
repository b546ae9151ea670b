// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.ItemStackRenderState, only what the mod uses.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ItemStackRenderState {
    public ItemStackRenderState() {}
    public boolean isEmpty() { return false; }
    public void submit(PoseStack p0, SubmitNodeCollector p1, int p2, int p3, int p4) {}
}
