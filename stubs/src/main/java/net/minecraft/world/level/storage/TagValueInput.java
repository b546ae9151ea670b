// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.TagValueInput, only what the mod uses.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.HolderLookup;
import net.minecraft.util.ProblemReporter;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class TagValueInput {
    protected TagValueInput() {}
    public static ValueInput create(ProblemReporter p0, HolderLookup.Provider p1, CompoundTag p2) { return null; }
}
