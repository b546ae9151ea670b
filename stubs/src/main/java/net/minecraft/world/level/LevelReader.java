// Stand-in for Minecraft 26.1: net.minecraft.world.level.LevelReader, only what the mod uses.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface LevelReader {
}
