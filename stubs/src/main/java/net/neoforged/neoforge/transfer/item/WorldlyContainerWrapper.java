// Stand-in for NeoForge 26.1: net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper, only what the mod uses.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.neoforged.neoforge.transfer.ResourceHandler;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class WorldlyContainerWrapper implements ResourceHandler<ItemResource> {
    public WorldlyContainerWrapper(RandomizableContainerBlockEntity p0, Direction p1) {}
    protected WorldlyContainerWrapper() {}
}
