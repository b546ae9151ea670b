// Stand-in for Minecraft 26.1: net.minecraft.world.level.block.entity.BlockEntityTypes, only what the mod uses.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockEntityTypes {
    public static final BlockEntityType<?> CAMPFIRE = null;
    protected BlockEntityTypes() {}
}
