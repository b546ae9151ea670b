// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.item.ItemModelResolver, fills an item render state with the stack to draw.
package net.minecraft.client.renderer.item;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext,
            @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        state.clear();
        if (!stack.isEmpty()) {
            state.set(stack, displayContext);
        }
    }

    public void updateForLiving(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext, LivingEntity entity) {
        updateForTopItem(state, stack, displayContext, entity.level(), null, 0);
    }
}
