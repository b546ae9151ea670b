// Stand-in for NeoForge 26.1: net.neoforged.neoforge.event.level.BlockDropsEvent, only what the mod uses.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockDropsEvent {
    protected BlockDropsEvent() {}
    public BlockEntity getBlockEntity() { return null; }
    public List<ItemEntity> getDrops() { return null; }
    public Level getLevel() { return null; }
}
