// Stand-in for Minecraft 26.1: net.minecraft.nbt.Tag, only what the mod uses.
package net.minecraft.nbt;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface Tag {
}
