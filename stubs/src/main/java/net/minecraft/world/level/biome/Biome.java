// Stand-in for Minecraft 26.1: net.minecraft.world.level.biome.Biome, only what the mod uses.
package net.minecraft.world.level.biome;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Biome {
    protected Biome() {}
}
