// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.CampfireBlock, only what the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class CampfireBlock {
    public static final Property<Boolean> LIT = null;
    protected CampfireBlock() {}
}
