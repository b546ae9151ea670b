/*
 * Exercises the stacked-log campfire in a fresh TestWorld per test. Logs are placed and stacked
 * one use at a time until the fourth turns the pile into a lit healing campfire. That campfire
 * heals nearby players on a fixed interval and turns a stick held toward it into a torch. The
 * helpers build the pile, put the fire out by editing its block state, read an advancement, and
 * pose a player facing the fire.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.callazo.outpostzerocampsites.block.CampfireLogBlock;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import dev.callazo.outpostzerocampsites.registry.OpzcParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;

import org.junit.jupiter.api.Test;

class CampfireTest {
    private static final BlockPos FIRE = new BlockPos(0, 64, 0);

    /**
     * Gives the builder four campfire logs and spends one per use, so build(world, 4) uses the
     * whole stack. Three uses leave a pile with LOGS at 3, and the fourth finishes the campfire.
     */
    private static ServerPlayer build(TestWorld world, int logs) {
        ServerPlayer builder = world.player("builder", -3.5, 0.5);
        builder.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(OpzcItems.CAMPFIRE_LOG.get(), 4));
        for (int i = 0; i < logs; i++) {
            // The first log is placed by clicking the top face of the block under FIRE; every
            // later use clicks FIRE itself to add to the pile there.
            world.useOn(builder, builder.getMainHandItem(), i == 0 ? FIRE.below() : FIRE, Direction.UP);
        }
        return builder;
    }

    private static void douse(TestWorld world) {
        // Turns the fire off by writing LIT false straight into the block state, with no item or
        // player involved; UPDATE_ALL passes the change on to neighbours and clients.
        world.level.setBlock(FIRE, world.level.getBlockState(FIRE).setValue(CampfireBlock.LIT, false), Block.UPDATE_ALL);
    }

    private static boolean happyCamper(TestWorld world, ServerPlayer player) {
        return player.getAdvancements().getOrStartProgress(world.server.getAdvancements()
                .get(Identifier.parse("outpostzerocampsites:happy_camper"))).isDone();
    }

    /**
     * Yaw 90 faces negative X and pitch 35 looks down, so from x 2.5 this player looks back at the
     * fire at x 0.
     */
    private static ServerPlayer lookingAtFire(TestWorld world, ItemStack held) {
        ServerPlayer player = world.player("lighter", 2.5, 0.5);
        player.setYRot(90.0F);
        player.setXRot(35.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return player;
    }

    @Test
    void fourLogsMakeHealingCampfire() {
        TestWorld world = new TestWorld();
        ServerPlayer builder = build(world, 3);
        assertEquals(3, world.level.getBlockState(FIRE).getValue(CampfireLogBlock.LOGS));
        // The partial pile must not grant the advancement; only the finished campfire does.
        assertFalse(happyCamper(world, builder));
        world.useOn(builder, builder.getMainHandItem(), FIRE, Direction.UP);
        assertTrue(world.level.getBlockState(FIRE).is(OpzcBlocks.HEALING_CAMPFIRE.get()));
        assertTrue(world.level.getBlockState(FIRE).getValue(CampfireBlock.LIT));
        assertTrue(world.level.getBlockEntity(FIRE) instanceof CampfireBlockEntity);
        // Four logs were given and four uses made, so the hand ends empty.
        assertTrue(builder.getMainHandItem().isEmpty());
        assertTrue(happyCamper(world, builder));
    }

    @Test
    void healsPlayersWithinFiveBlocksWhileLit() {
        TestWorld world = new TestWorld();
        build(world, 4);
        // The healed player stands 2 blocks east of the fire center and the far one 6, on either
        // side of the five-block range.
        ServerPlayer player = world.player("hurt", 2.5, 0.5);
        ServerPlayer far = world.player("far", 6.5, 0.5);
        player.setHealth(17.0F);
        far.setHealth(10.0F);
        // The first heal comes on the first tick: 17 becomes 18, and a healing-heart particle is
        // spawned.
        world.tick(1);
        assertEquals(18.0F, player.getHealth());
        assertTrue(world.level.particles().stream().anyMatch(p -> p.options() == OpzcParticles.HEALING_HEART.get()));
        // Heals are 80 ticks apart: after 79 more ticks health is still 18, and the 80th tick
        // brings it to 19.
        world.tick(79);
        assertEquals(18.0F, player.getHealth());
        world.tick(1);
        assertEquals(19.0F, player.getHealth());
        // 400 ticks would allow five more heals, but health stops at the maximum of 20, while the
        // far player stays at 10.
        world.tick(400);
        assertEquals(20.0F, player.getHealth());
        assertEquals(10.0F, far.getHealth());
        douse(world);
        player.setHealth(10.0F);
        world.tick(200);
        assertEquals(10.0F, player.getHealth());
    }

    @Test
    void stickHeldAtLitCampfireBecomesTorch() {
        TestWorld world = new TestWorld();
        build(world, 4);
        ServerPlayer player = lookingAtFire(world, new ItemStack(Items.STICK, 3));
        // Conversion takes 50 ticks of looking at the lit fire: at tick 49 all three sticks
        // remain, and tick 50 turns exactly one into a torch.
        world.tick(49);
        assertEquals(3, player.getMainHandItem().getCount());
        world.tick(1);
        assertEquals(2, player.getMainHandItem().getCount());
        // The two remaining sticks stay in the hand, so the torch is expected in inventory slot 1.
        assertTrue(player.getInventory().getItem(1).is(Items.TORCH));
    }

    @Test
    void lightingRules() {
        TestWorld world = new TestWorld();
        build(world, 4);
        ServerPlayer player = lookingAtFire(world, new ItemStack(Items.STICK));
        // After 30 ticks of looking, one tick glancing up at pitch -60 resets the count, so a full
        // 50 ticks are needed again after looking back down.
        world.tick(30);
        player.setXRot(-60.0F);
        world.tick(1);
        player.setXRot(35.0F);
        world.tick(49);
        assertTrue(player.getMainHandItem().is(Items.STICK));
        world.tick(1);
        assertTrue(player.getMainHandItem().is(Items.TORCH));
        douse(world);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        // An unlit fire leaves the stick alone even after 60 ticks, more than the 50 needed when
        // lit.
        world.tick(60);
        assertTrue(player.getMainHandItem().is(Items.STICK));
    }
}
