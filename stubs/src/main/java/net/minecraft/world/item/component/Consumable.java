// Stand-in for Minecraft 26.1: net.minecraft.world.item.component.Consumable, only what the mod uses.
package net.minecraft.world.item.component;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Consumable {
    protected Consumable() {}
    public static class Builder {
        protected Builder() {}
        public Consumable build() { return null; }
        public Consumable.Builder consumeSeconds(float p0) { return null; }
    }
}
