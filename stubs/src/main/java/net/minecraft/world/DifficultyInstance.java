// Stand-in for Minecraft 26.1: net.minecraft.world.DifficultyInstance, only what the mod uses.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DifficultyInstance {
    protected DifficultyInstance() {}
}
