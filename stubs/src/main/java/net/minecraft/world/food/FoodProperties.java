// Stand-in for Minecraft 26.1: net.minecraft.world.food.FoodProperties, only what the mod uses.
package net.minecraft.world.food;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FoodProperties {
    protected FoodProperties() {}
    public static class Builder {
        public Builder() {}
        public FoodProperties build() { return null; }
        public FoodProperties.Builder nutrition(int p0) { return null; }
        public FoodProperties.Builder saturationModifier(float p0) { return null; }
    }
}
