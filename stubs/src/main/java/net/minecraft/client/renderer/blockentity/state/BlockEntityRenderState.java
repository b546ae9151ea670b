// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState, only what the mod uses.
package net.minecraft.client.renderer.blockentity.state;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockEntityRenderState {
    public int lightCoords;
    public BlockEntityRenderState() {}
}
