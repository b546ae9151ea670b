// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.LevelExtractor, only what the mod uses.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LevelExtractor {
    protected LevelExtractor() {}
    public void setSectionDirty(int p0, int p1, int p2) {}
}
