// Stand-in for Minecraft 26.1: net.minecraft.client.resources.model.ModelManager, only what the mod uses.
package net.minecraft.client.resources.model;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ModelManager {
    protected ModelManager() {}
    public BlockStateModelSet getBlockStateModelSet() { return null; }
}
