// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.LevelRenderer, only what the mod uses.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LevelRenderer {
    protected LevelRenderer() {}
}
