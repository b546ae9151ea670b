// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.ItemModelResolver, only what the mod uses.
package net.minecraft.client.renderer.item;

import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.animal.polarbear.PolarBear;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ItemModelResolver {
    protected ItemModelResolver() {}
    public void updateForLiving(ItemStackRenderState p0, ItemStack p1, ItemDisplayContext p2, PolarBear p3) {}
    public void updateForTopItem(ItemStackRenderState p0, ItemStack p1, ItemDisplayContext p2, Level p3, ItemOwner p4, int p5) {}
}
