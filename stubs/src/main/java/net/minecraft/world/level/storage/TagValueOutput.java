// Stand-in for Minecraft 26.1: net.minecraft.world.level.storage.TagValueOutput, only what the mod uses.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.core.RegistryAccess;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class TagValueOutput {
    protected TagValueOutput() {}
    public static TagValueOutput createWithContext(ProblemReporter p0, RegistryAccess p1) { return null; }
    public CompoundTag buildResult() { return null; }
}
