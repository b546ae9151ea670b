// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings, only what the mod uses.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LiquidSettings {
    public static final LiquidSettings APPLY_WATERLOGGING = null;
    protected LiquidSettings() {}
}
