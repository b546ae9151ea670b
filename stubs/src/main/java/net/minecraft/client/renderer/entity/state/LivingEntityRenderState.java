// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.entity.state.LivingEntityRenderState, only what the mod uses.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LivingEntityRenderState {
    public boolean isBaby;
    public int outlineColor;
    public LivingEntityRenderState() {}
}
