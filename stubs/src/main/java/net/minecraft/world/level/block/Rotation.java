// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.Rotation, only what the mod uses.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum Rotation {
    CLOCKWISE_180, CLOCKWISE_90, COUNTERCLOCKWISE_90, NONE;
}
