/*
 * Tests for bear traps. Helpers place a trap at TRAP from the block below, open its menu with an
 * empty hand and click the bait into slot 0, spawn mobs on the trap's row, and tick up to 600
 * times until the trap is shut. The tests cover luring and catching with a basic trap, and
 * re-arming only after the catch is freed. They also cover an advanced trap that keeps its catch
 * in its inventory for extraction from below, and the escape struggle and grace period for a
 * caught player.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.block.AbstractBearTrapBlock;
import dev.callazo.outpostzerocampsites.block.entity.AbstractBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.*;

import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;

import org.junit.jupiter.api.Test;

class BearTrapTest {
    static final BlockPos TRAP = new BlockPos(0, 64, 0);
    final TestWorld world = new TestWorld(3L);
    final ServerPlayer alex = world.player("Alex", 4.5, 4.5);

    /**
     * Looks the advancement up by id under the mod's namespace and reports whether this player has
     * completed it.
     */
    boolean done(ServerPlayer player, String path) {
        var id = Identifier.parse("outpostzerocampsites:" + path);
        return player.getAdvancements().getOrStartProgress(world.server.getAdvancements().get(id)).isDone();
    }

    boolean shut() {
        return world.level.getBlockState(TRAP).getValue(AbstractBearTrapBlock.TRIGGERED);
    }

    void use() {
        world.useOn(alex, ItemStack.EMPTY, TRAP, Direction.UP);
    }

    AbstractBearTrapBlockEntity place(Item trap, ItemStack bait) {
        // Placing on top of the block below puts the trap at TRAP. Because a fresh trap is armed,
        // the empty-hand use that follows opens its menu.
        world.useOn(alex, new ItemStack(trap), TRAP.below(), Direction.UP);
        use();
        alex.containerMenu.setCarried(bait);
        // Clicking slot 0 while carrying the bait puts it into the trap's first slot.
        alex.containerMenu.clicked(0, 0, ClickType.PICKUP, alex);
        return (AbstractBearTrapBlockEntity) world.level.getBlockEntity(TRAP);
    }

    <T extends Entity> T spawn(EntityType<T> type, double x) {
        T entity = type.create(world.level, EntitySpawnReason.COMMAND);
        entity.setPos(x, 64, 0.5);
        world.level.addFreshEntity(entity);
        return entity;
    }

    boolean caught() {
        // Gives up after 600 ticks, so false means nothing sprang the trap in that time.
        for (int i = 0; i < 600 && !shut(); i++) {
            world.tick(1);
        }
        return shut();
    }

    @Test
    void baitedTrapLuresCatchesReleasesAndIsReArmed() {
        var trap = place(OpzcItems.BEAR_TRAP.get(), new ItemStack(Items.ROTTEN_FLESH));
        var wolf = spawn(EntityTypes.WOLF, 8.5);
        assertTrue(caught());
        // The wolf is left on 2 health and bleeding, the bait is used up, and the player who set
        // the bait gets the advancement.
        assertEquals(2.0F, wolf.getHealth());
        assertTrue(wolf.hasEffect(OpzcEffects.BLEEDING) && done(alex, "taken_the_bait") && trap.getBaitStack().isEmpty());
        world.tick(1);
        // The wolf is held at the trap centre, 0.0625 (one sixteenth of a block) above the block
        // bottom, which is the top of the trap's base plate.
        assertEquals(new Vec3(0.5, 64.0625, 0.5), wolf.position());
        use();
        // While the wolf is held, using the trap only opens the menu and leaves it shut.
        assertTrue(shut());
        alex.interactOn(wolf, InteractionHand.MAIN_HAND);
        world.tick(1);
        assertTrue(shut());
        // Once the wolf has been freed by the player's interaction, the same empty-hand use
        // re-arms the trap.
        use();
        world.tick(1);
        assertFalse(shut());
    }

    @Test
    void advancedTrapKeepsLootForHoppersBelow() {
        var trap = place(OpzcItems.ADVANCED_BEAR_TRAP.get(), new ItemStack(Items.WHEAT_SEEDS, 2));
        spawn(EntityTypes.CHICKEN, 6.5);
        assertTrue(caught());
        world.tick(1);
        // Unlike the basic trap, the advanced trap opens again by itself one tick after a catch.
        assertFalse(shut());
        AABB around = new AABB(TRAP).inflate(8);
        assertTrue(world.level.getEntitiesOfClass(ItemEntity.class, around).isEmpty());
        var below = world.level.getCapability(Capabilities.Item.BLOCK, TRAP, Direction.DOWN);
        try (Transaction tx = Transaction.openRoot()) {
            // The bait slot cannot be drained from below, but the raw chicken can. One of the two
            // seeds was used up as bait.
            assertEquals(0, below.extract(ItemResource.of(Items.WHEAT_SEEDS), 1, tx));
            assertEquals(1, below.extract(ItemResource.of(Items.CHICKEN), 1, tx));
            tx.commit();
        }
        assertEquals(1, trap.getBaitStack().getCount());
        // Full bone stacks in slots 1 to 5 leave no room, so the next chicken drop lands in the
        // world as a single item entity.
        for (int i = 1; i < 6; i++) trap.setItem(i, new ItemStack(Items.BONE, 64));
        spawn(EntityTypes.CHICKEN, 6.5);
        assertTrue(caught());
        assertEquals(1, world.level.getEntitiesOfClass(ItemEntity.class, around, e -> e.getItem().is(Items.CHICKEN)).size());
    }

    @Test
    void breakOutNeedsStruggleThenProtectsUntilLeft() {
        place(OpzcItems.BEAR_TRAP.get(), ItemStack.EMPTY);
        ServerPlayer sam = world.player("Sam", 0.5, 0.5);
        sam.setGameMode(GameType.CREATIVE);
        spawn(EntityTypes.IRON_GOLEM, 0.5);
        world.tick(20);
        // Neither the creative player nor the iron golem, both at the trap centre, springs the
        // trap within 20 ticks.
        assertFalse(shut());
        sam.setGameMode(GameType.SURVIVAL);
        world.tick(200);
        assertTrue(shut());
        int ticks = 0;
        // Pushing Sam sideways every tick counts the struggle needed, and more than 60 ticks must
        // pass before release.
        for (; shut() && ticks < 999; ticks++) {
            sam.setDeltaMovement(0.2, 0, 0);
            world.tick(1);
        }
        assertTrue(ticks > 60 && !shut() && done(sam, "out_of_the_jaws"));
        world.tick(10);
        // Sam is still near the trap's space after breaking out, yet it stays open.
        assertFalse(shut());
        sam.setPos(0.5, 64, 3);
        world.tick(3);
        sam.setPos(0.5, 64, 0.5);
        world.tick(1);
        // After stepping out to z 3 for three ticks and coming back, Sam is caught again.
        assertTrue(shut());
    }
}
