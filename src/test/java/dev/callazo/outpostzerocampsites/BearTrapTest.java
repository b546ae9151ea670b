package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.block.AbstractBearTrapBlock;
import dev.callazo.outpostzerocampsites.block.entity.AbstractBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcEffects;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

import org.junit.jupiter.api.Test;

class BearTrapTest {
    private static final BlockPos TRAP = new BlockPos(0, 64, 0);

    private static boolean done(TestWorld world, ServerPlayer player, String id) {
        return player.getAdvancements().getOrStartProgress(world.server.getAdvancements()
                .get(Identifier.parse("outpostzerocampsites:" + id))).isDone();
    }

    private static boolean shut(TestWorld world) {
        return world.level.getBlockState(TRAP).getValue(AbstractBearTrapBlock.TRIGGERED);
    }

    /** The player places the trap and puts the bait in through its menu. */
    private static ServerPlayer placeBaited(TestWorld world, Item trap, ItemStack bait) {
        ServerPlayer player = world.player("Alex", 4.5, 4.5);
        world.useOn(player, new ItemStack(trap), TRAP.below(), Direction.UP);
        world.useOn(player, ItemStack.EMPTY, TRAP, Direction.UP);
        player.containerMenu.setCarried(bait);
        player.containerMenu.clicked(0, 0, ClickType.PICKUP, player);
        return player;
    }

    private static <T extends Entity> T spawn(TestWorld world, EntityType<T> type, double x) {
        T entity = type.create(world.level, EntitySpawnReason.COMMAND);
        entity.setPos(x, 64, 0.5);
        world.level.addFreshEntity(entity);
        return entity;
    }

    private static int tickUntilShut(TestWorld world) {
        int ticks = 0;
        while (!shut(world) && ticks++ < 600) {
            world.tick(1);
        }
        return ticks;
    }

    @Test
    void baitedTrapLuresCatchesReleasesAndIsReArmed() {
        TestWorld world = new TestWorld(3L);
        ServerPlayer player = placeBaited(world, OpzcItems.BEAR_TRAP.get(), new ItemStack(Items.ROTTEN_FLESH));
        LivingEntity wolf = spawn(world, EntityTypes.WOLF, 8.5);
        assertTrue(tickUntilShut(world) < 600);
        assertEquals(2.0F, wolf.getHealth());
        assertTrue(wolf.hasEffect(OpzcEffects.BLEEDING) && done(world, player, "taken_the_bait"));
        assertTrue(((AbstractBearTrapBlockEntity) world.level.getBlockEntity(TRAP)).getBaitStack().isEmpty());
        world.tick(1);
        assertEquals(0.5, wolf.getX());
        assertEquals(0.5, wolf.getZ());
        world.useOn(player, ItemStack.EMPTY, TRAP, Direction.UP);
        assertTrue(shut(world), "a trap holding its catch is not re-armed");
        player.interactOn(wolf, InteractionHand.MAIN_HAND);
        assertTrue(shut(world));
        world.useOn(player, ItemStack.EMPTY, TRAP, Direction.UP);
        assertFalse(shut(world));
    }

    @Test
    void advancedTrapKeepsLootForHoppersBelow() {
        TestWorld world = new TestWorld(5L);
        placeBaited(world, OpzcItems.ADVANCED_BEAR_TRAP.get(), new ItemStack(Items.WHEAT_SEEDS, 2));
        spawn(world, EntityTypes.CHICKEN, 6.5);
        assertTrue(tickUntilShut(world) < 600);
        world.tick(1);
        assertFalse(shut(world), "the advanced trap opens once its catch is gone");
        AABB around = new AABB(TRAP).inflate(8);
        assertTrue(world.level.getEntitiesOfClass(ItemEntity.class, around).isEmpty());
        var below = world.level.getCapability(Capabilities.Item.BLOCK, TRAP, Direction.DOWN);
        var above = world.level.getCapability(Capabilities.Item.BLOCK, TRAP, Direction.UP);
        try (Transaction tx = Transaction.openRoot()) {
            assertEquals(0, below.extract(ItemResource.of(Items.WHEAT_SEEDS), 1, tx));
            assertEquals(0, above.extract(ItemResource.of(Items.CHICKEN), 1, tx));
            assertEquals(1, below.extract(ItemResource.of(Items.CHICKEN), 1, tx));
            tx.commit();
        }
        AbstractBearTrapBlockEntity trap = (AbstractBearTrapBlockEntity) world.level.getBlockEntity(TRAP);
        assertEquals(1, trap.getBaitStack().getCount());
        for (int slot = 1; slot < 6; slot++) {
            trap.setItem(slot, new ItemStack(Items.BONE, 64));
        }
        spawn(world, EntityTypes.CHICKEN, 6.5);
        assertTrue(tickUntilShut(world) < 600);
        assertEquals(1, world.level.getEntitiesOfClass(ItemEntity.class, around, e -> e.getItem().is(Items.CHICKEN)).size());
    }

    @Test
    void breakOutNeedsStruggleAndImmuneAreNotCaught() {
        TestWorld world = new TestWorld(7L);
        placeBaited(world, OpzcItems.BEAR_TRAP.get(), ItemStack.EMPTY);
        ServerPlayer creative = world.player("Steve", 0.5, 0.5);
        creative.setGameMode(GameType.CREATIVE);
        spawn(world, EntityTypes.IRON_GOLEM, 0.5);
        world.tick(20);
        assertFalse(shut(world));
        creative.setGameMode(GameType.SURVIVAL);
        world.tick(1);
        assertTrue(shut(world));
        world.tick(200);
        assertTrue(shut(world), "a still player never breaks out");
        int ticks = 0;
        while (shut(world) && ticks++ < 1000) {
            creative.setDeltaMovement(0.2, 0, 0);
            world.tick(1);
        }
        System.out.println("struggle " + ticks + " hp " + creative.getHealth());
        assertTrue(ticks >= 60 && ticks < 1000, "broke out after " + ticks);
        assertTrue(done(world, creative, "out_of_the_jaws"));
    }
}
