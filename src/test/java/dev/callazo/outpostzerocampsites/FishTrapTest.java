/*
 * Drives fish traps in seeded TestWorlds: trap() builds a small pool and places a basic or
 * advanced trap in it, and untilCatch ticks until a given output slot fills. The tests check
 * catch-time windows, that the bait picks the catch and is spent or sometimes kept, and when the
 * ACTIVE state turns off. They also cover the item access below the advanced trap and the lure
 * bonus from fish bait in the off hand. The world and player are fields that trap() or the test
 * itself must set before the helpers run.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.block.FishTrapBlock;
import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import dev.callazo.outpostzerocampsites.mixin.FishingHookAccessor;
import dev.callazo.outpostzerocampsites.registry.*;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.transaction.Transaction;

import org.junit.jupiter.api.Test;

class FishTrapTest {
    static final BlockPos AT = new BlockPos(0, 64, 0);
    TestWorld w;
    ServerPlayer p;

    FishTrapBlockEntity trap(long seed, boolean adv) {
        w = new TestWorld(seed);
        p = w.player("al", 3, 3);
        // Fills a 3x3x2 pool around AT. i % 3 and i / 3 % 3 give x and z from -1 to 1, and i / 9
        // lifts the second nine blocks to y 65; for example, i = 10 gives (0, 65, 0), just above
        // AT.
        for (int i = 0; i < 18; i++) {
            w.level.setBlock(new BlockPos(i % 3 - 1, 64 + i / 9, i / 3 % 3 - 1), Blocks.WATER.defaultBlockState(), 3);
        }
        // Using the trap item on the top of the block below places it at AT, inside the water.
        w.useOn(p, new ItemStack((adv ? OpzcItems.ADVANCED_FISH_TRAP : OpzcItems.FISH_TRAP).get()), AT.below(), Direction.UP);
        return (FishTrapBlockEntity) w.level.getBlockEntity(AT);
    }

    /**
     * Returns the ticks that passed before slot s held an item. The count stops at 30000, so a
     * trap that never catches fails the timing asserts instead of running forever; 0 means the
     * slot was already filled.
     */
    int untilCatch(FishTrapBlockEntity t, int s) {
        int n = 0;
        for (; t.getItem(s).isEmpty() && n < 30000; n++) {
            w.tick(1);
        }
        return n;
    }

    boolean active() {
        return w.level.getBlockState(AT).getValue(FishTrapBlock.ACTIVE);
    }

    @Test
    void baitedTrapCatchesFishForPlacer() {
        FishTrapBlockEntity t = trap(0L, false);
        // The empty-handed use opens the trap menu. The quick-move on menu slot 35 is then
        // expected to move the 3 bread into the bait slot, since one bread is later spent and two
        // remain.
        w.useOn(p, ItemStack.EMPTY, AT, Direction.UP);
        p.getInventory().add(new ItemStack(Items.BREAD, 3));
        p.containerMenu.clicked(35, 0, ClickType.QUICK_MOVE, p);
        int n = untilCatch(t, 1);
        // Basic bait catches fall between 3600 and 6001 ticks, and the trap shows ACTIVE while
        // working.
        assertTrue(n > 3600 && n <= 6001 && active());
        assertTrue(t.getItem(1).is(OpzcTags.FISH_TRAP_FISH) && t.getBaitStack().getCount() == 2);
        assertFalse(p.containerMenu.getSlot(0).mayPlace(new ItemStack(Items.COD)));
        assertTrue(p.getAdvancements().getOrStartProgress(w.server.getAdvancements().get(Identifier.parse("outpostzerocampsites:catch_of_the_day"))).isDone());
    }

    @Test
    void baitDecidesCatchAndStops() {
        FishTrapBlockEntity t = trap(2L, false);
        // Sweet berries set straight into bait slot 0 make the first catch a salmon.
        t.setItem(0, new ItemStack(Items.SWEET_BERRIES));
        untilCatch(t, 1);
        assertEquals(Items.SALMON, t.getItem(1).getItem());
        // The next catch takes 14400 to 24001 ticks and is not from the fish tag.
        int n = untilCatch(t, 2);
        assertTrue(n > 14400 && n <= 24001);
        assertFalse(t.getItem(2).is(OpzcTags.FISH_TRAP_FISH));
        assertNull(w.level.getCapability(Capabilities.Item.BLOCK, AT, Direction.DOWN));
        // Full cod stacks in output slots 1 to 7 stop the trap. Emptying slot 7 restarts it, and
        // removing the water above AT stops it again.
        for (int i = 1; i < 8; i++) {
            t.setItem(i, new ItemStack(Items.COD, 64));
        }
        w.tick(1);
        assertFalse(active());
        t.setItem(7, ItemStack.EMPTY);
        w.tick(1);
        assertTrue(active());
        w.level.setBlock(AT.above(), Blocks.AIR.defaultBlockState(), 3);
        w.tick(1);
        assertFalse(active());
    }

    @Test
    void advancedTrapMixesKeepsBaitFeedsHopper() {
        FishTrapBlockEntity t = trap(3L, true);
        var gems = List.of(Items.NAME_TAG, Items.SADDLE, Items.NAUTILUS_SHELL);
        int other = 0, treasure = 0, kept = 0;
        // Each of 100 rounds clears the output and gives two fish bait; advanced catches take 2400
        // to 4801 ticks. A catch outside the fish tag counts as other, one of the three listed
        // items also counts as treasure, and a bait count still at 2 counts as kept.
        for (int i = 0; i < 100; i++) {
            t.setItem(1, ItemStack.EMPTY);
            t.setItem(0, new ItemStack(OpzcItems.FISH_BAIT.get(), 2));
            int n = untilCatch(t, 1);
            assertTrue(n >= 2400 && n <= 4801);
            other += t.getItem(1).is(OpzcTags.FISH_TRAP_FISH) ? 0 : 1;
            treasure += gems.contains(t.getItem(1).getItem()) ? 1 : 0;
            kept += t.getBaitStack().getCount() - 1;
        }
        assertTrue(other > treasure && treasure > 0 && kept > 0);
        var below = w.level.getCapability(Capabilities.Item.BLOCK, AT, Direction.DOWN);
        // The root transaction closes without a commit, so this only checks that one item can be
        // taken from below.
        try (Transaction tx = Transaction.openRoot()) {
            assertEquals(1, below.extract(below.getResource(0), 1, tx));
        }
    }

    @Test
    void fishBaitInOffHandRaisesLure() {
        w = new TestWorld();
        p = w.player("al", 0, 0);
        assertEquals(31, cast(OpzcItems.FISH_BAIT.get()));
        assertEquals(22, cast(Items.BREAD));
        p.setGameMode(GameType.CREATIVE);
        assertEquals(32, cast(OpzcItems.FISH_BAIT.get()));
    }

    /**
     * Packs lure speed and off-hand count into one number, lure * 10 + count. Fish bait gives 31:
     * lure 3, one bait used. Bread gives 22: the hook's lure of 2 as constructed, nothing used. In
     * creative, bait gives 32: lure 3, both kept.
     */
    int cast(Item bait) {
        p.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(bait, 2));
        var hook = new FishingHook(p, w.level, 0, 2);
        w.level.addFreshEntity(hook);
        return ((FishingHookAccessor) hook).opzc$getLureSpeed() * 10 + p.getOffhandItem().getCount();
    }
}
