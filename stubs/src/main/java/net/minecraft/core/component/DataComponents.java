// Stand-in for Minecraft 26.1: net.minecraft.core.component.DataComponents, only what the mod uses.
package net.minecraft.core.component;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.TypedEntityData;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DataComponents {
    public static final DataComponentType<TypedEntityData<BlockEntityType<?>>> BLOCK_ENTITY_DATA = null;
    public static final DataComponentType<CustomData> CUSTOM_DATA = null;
    public static final DataComponentType<FoodProperties> FOOD = null;
    protected DataComponents() {}
}
