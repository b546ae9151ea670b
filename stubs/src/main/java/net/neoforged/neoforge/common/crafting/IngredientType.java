// Stand-in for NeoForge 26.1: net.neoforged.neoforge.common.crafting.IngredientType, only what the mod uses.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class IngredientType<T> {
    public IngredientType(MapCodec<T> p0) {}
    protected IngredientType() {}
}
