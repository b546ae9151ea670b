// Stand-in for Minecraft 26.1: net.minecraft.core.registries.BuiltInRegistries, only what the mod uses.
package net.minecraft.core.registries;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.item.Item;
import net.minecraft.core.Registry;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = null;
    public static final Registry<EntityType<?>> ENTITY_TYPE = null;
    public static final Registry<Fluid> FLUID = null;
    public static final Registry<Item> ITEM = null;
    protected BuiltInRegistries() {}
}
