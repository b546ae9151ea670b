// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.state.level.PlayerRenderState, only what the mod uses.
package net.minecraft.client.renderer.state.level;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PlayerRenderState {
    protected PlayerRenderState() {}
}
