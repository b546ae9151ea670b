// Stand-in for Minecraft 26.1: net.minecraft.world.level.levelgen.RandomState, only what the mod uses.
package net.minecraft.world.level.levelgen;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RandomState {
    protected RandomState() {}
}
