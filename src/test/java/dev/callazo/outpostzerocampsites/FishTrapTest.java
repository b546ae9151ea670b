package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.block.FishTrapBlock;
import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import dev.callazo.outpostzerocampsites.registry.OpzcTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class FishTrapTest {
    static final BlockPos AT = new BlockPos(0, 64, 0);

    static FishTrapBlockEntity trap(TestWorld w, ServerPlayer p, boolean advanced) {
        for (int i = 0; i < 18; i++) {
            w.level.setBlock(new BlockPos(i % 3 - 1, 64 + i / 9, i / 3 % 3 - 1), Blocks.WATER.defaultBlockState(), 3);
        }
        w.useOn(p, new ItemStack((advanced ? OpzcItems.ADVANCED_FISH_TRAP : OpzcItems.FISH_TRAP).get()), AT.below(), Direction.UP);
        return (FishTrapBlockEntity) w.level.getBlockEntity(AT);
    }

    static int untilCatch(TestWorld w, FishTrapBlockEntity t, int slot) {
        int ticks = 0;
        while (t.getItem(slot).isEmpty() && ticks < 30000) {
            w.tick(1);
            ticks++;
        }
        return ticks;
    }

    @Test
    void baitedTrapCatchesFishForItsPlacer() {
        TestWorld w = new TestWorld();
        ServerPlayer p = w.player("angler", 3, 3);
        FishTrapBlockEntity t = trap(w, p, false);
        w.useOn(p, ItemStack.EMPTY, AT, Direction.UP);
        p.getInventory().add(new ItemStack(Items.BREAD, 3));
        p.containerMenu.clicked(8 + 27, 0, ClickType.QUICK_MOVE, p);
        assertEquals(3, t.getBaitStack().getCount());
        int ticks = untilCatch(w, t, 1);
        assertTrue(ticks >= 3600 && ticks <= 6001, "caught after " + ticks);
        assertTrue(t.getItem(1).is(OpzcTags.FISH_TRAP_FISH), t.getItem(1).toString());
        assertEquals(2, t.getBaitStack().getCount());
        assertTrue(w.level.getBlockState(AT).getValue(FishTrapBlock.ACTIVE));
        assertTrue(p.getAdvancements().getOrStartProgress(w.server.getAdvancements().get(Identifier.parse("outpostzerocampsites:catch_of_the_day"))).isDone());
    }
}
