// Stand-in for Minecraft 26.1: net.minecraft.world.item.component.TypedEntityData, only what the mod uses.
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class TypedEntityData<T> {
    protected TypedEntityData() {}
    public CompoundTag copyTagWithoutId() { return null; }
}
