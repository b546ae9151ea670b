// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.entity.state.WolfRenderState, only what the mod uses.
package net.minecraft.client.renderer.entity.state;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class WolfRenderState {
    protected WolfRenderState() {}
}
