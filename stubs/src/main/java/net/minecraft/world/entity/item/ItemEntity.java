// Stand-in for Minecraft 26.1: net.minecraft.world.entity.item.ItemEntity, only what the mod uses.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ItemEntity {
    protected ItemEntity() {}
    public ItemStack getItem() { return null; }
}
