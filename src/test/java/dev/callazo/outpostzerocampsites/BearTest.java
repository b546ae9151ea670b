/*
 * Game tests for bears, run in a TestWorld. Helpers spawn a bear, put one item in a player's hand
 * and interact with the bear, feed honey bottles until the bear is tame, and save a bear to a tag.
 * The tests cover spawn-egg stats, feeding, sitting, save and load, following and breeding. They
 * also cover anger toward players, the health gained near water with its cooldown, and who owns a
 * bred cub.
 */
package dev.callazo.outpostzerocampsites;

import static dev.callazo.outpostzerocampsites.registry.OpzcEntities.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.entity.*;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class BearTest {
    static <T> T spawn(TestWorld w, EntityType<T> type, int x) {
        return type.spawn(w.level, new BlockPos(x, 64, 0), EntitySpawnReason.COMMAND);
    }

    static void use(ServerPlayer p, BearEntity b, Item item) {
        p.setItemInHand(MAIN_HAND, new ItemStack(item));
        p.interactOn(b, MAIN_HAND);
    }

    /**
     * Returns the number of bottles used. Example: tamed by the first bottle gives 1, because the
     * !isTamed check short-circuits before n++. If 99 bottles fail, the final check still
     * increments n, so 100 comes back.
     */
    static int tame(ServerPlayer p, BearEntity b) {
        int n = 0;
        while (!b.isTamed() && n++ < 99) use(p, b, HONEY_BOTTLE);
        return n;
    }

    static CompoundTag save(BearEntity b) {
        var out = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
        b.saveWithoutId(out);
        return out.buildResult();
    }

    @Test
    void bearsFromEggs() {
        var w = new TestWorld(5L);
        var p = w.player("o", 0, 0);
        // x takes 3, 5 and 7. That places two brown eggs (x < 7) and one black egg on the ground
        // at y 63.
        for (int x = 3; x < 9; x += 2) w.useOn(p, new ItemStack((x < 7 ? OpzcItems.BROWN_BEAR_SPAWN_EGG : OpzcItems.BLACK_BEAR_SPAWN_EGG).get()), new BlockPos(x, 63, 0), Direction.UP);
        var box = new AABB(-16, 60, -16, 16, 70, 16);
        var b = w.level.getEntitiesOfClass(BearEntity.class, box);
        // The names assume the query returns bears in spawn order: the two brown bears, then the
        // black one at index 2.
        BearEntity br = b.get(0), mt = b.get(1), bl = b.get(2);
        assertTrue(br.getHealth() == 30 && bl.getHealth() == 26);
        assertEquals(6, bl.getAttributeValue(Attributes.ATTACK_DAMAGE));
        bl.setHealth(10);
        use(p, bl, SALMON);
        // An untamed bear fed salmon gains no health.
        assertEquals(10, bl.getHealth());
        int n = tame(p, br) + tame(p, mt) + tame(p, bl);
        // Taming all three takes between 6 and 39 honey bottles in total, and the last one leaves
        // a glass bottle in hand.
        assertTrue(n > 5 && n < 40 && p.getMainHandItem().is(GLASS_BOTTLE));
        use(p, bl, SALMON);
        use(p, bl, COOKED_SALMON);
        assertTrue(bl.isEating());
        w.tick(50);
        use(p, bl, COOKED_SALMON);
        w.tick(50);
        use(p, bl, AIR);
        // An empty hand orders the tamed bear to sit. The feedings since taming have raised its
        // health from 10 to 16.
        assertTrue(bl.isOrderedToSit() && bl.getHealth() == 16);
        bl.markTentBear(new BlockPos(1, 2, 3));
        var t = save(bl);
        var ld = spawn(w, BLACK_BEAR.get(), 0);
        ld.load(TagValueInput.create(ProblemReporter.DISCARDING, w.level.registryAccess(), t));
        assertTrue(ld.isTamed() && ld.isOrderedToSit() && p.getUUID().equals(ld.getOwnerUUID()));
        // Saving the loaded copy must give the identical tag, so every saved field, the tent mark
        // included, round-trips.
        assertEquals(t, save(ld));
        use(p, bl, AIR);
        assertFalse(bl.isOrderedToSit());
        p.setPos(-10, 64, 0);
        w.tick(100);
        // 36 is a squared distance. The tamed brown bear, left standing, must come within 6 blocks
        // of the player moved to x -10.
        assertTrue(br.distanceToSqr(p) < 36);
        use(p, br, SALMON);
        use(p, mt, SALMON);
        w.tick(200);
        // Feeding the two tamed brown bears lets them breed within 200 ticks, and the baby belongs
        // to the player who fed them.
        assertEquals(p.getUUID(), w.level.getEntitiesOfClass(BearEntity.class, box, BearEntity::isBaby).getFirst().getOwnerUUID());
    }

    @Test
    void angerRules() {
        var w = new TestWorld();
        BearEntity br = spawn(w, BROWN_BEAR.get(), 0), bl = spawn(w, BLACK_BEAR.get(), 4);
        int k = 0;
        for (int i = 0; i < 40; i++) {
            var p = w.player("p" + i, 0, 6);
            boolean a = bl.isAngryAt(p, w.level);
            // Brown bears are angry at every player. A black bear's answer varies from player to
            // player but repeats for the same one.
            assertTrue(br.isAngryAt(p, w.level) && a == bl.isAngryAt(p, w.level));
            k += a ? 1 : 0;
        }
        // Between 5 and 19 of the 40 players anger the black bear.
        assertTrue(k > 4 && k < 20);
        w.tick(20);
        assertNotNull(br.getTarget());
        var o = w.player("o", 0, 3);
        tame(o, br);
        assertFalse(br.isAngryAt(o, w.level));
    }

    @Test
    void fishingCooldown() {
        var w = new TestWorld();
        // i / 3 gives x 13 to 16 and i % 3 - 1 gives z -1 to 1: a 4×3 pool of water at y 63, a few
        // blocks from the bear spawned at x 10.
        for (int i = 0; i < 12; i++) w.level.setBlock(new BlockPos(13 + i / 3, 63, i % 3 - 1), Blocks.WATER.defaultBlockState(), 3);
        var b = spawn(w, BROWN_BEAR.get(), 10);
        b.setHealth(15);
        for (int t = 0; b.getHealth() == 15 && t < 1200; t++) w.tick(1);
        // The first gain, within 1200 ticks, is exactly 2 health.
        assertEquals(17, b.getHealth());
        b.setHealth(15);
        w.tick(1790);
        // A further 1790 ticks bring no second gain.
        assertEquals(15, b.getHealth());
    }

    @Test
    void cubOwner() {
        var w = new TestWorld();
        ServerPlayer a = w.player("a", 0, 3), b = w.player("b", 0, 5);
        BrownBearEntity x = spawn(w, BROWN_BEAR.get(), 2), y = spawn(w, BROWN_BEAR.get(), 4);
        tame(a, x);
        tame(b, y);
        x.setInLove(b);
        y.setInLove(b);
        // With both bears put in love by b, the cub belongs to b.
        assertEquals(b.getUUID(), x.getBreedOffspring(w.level, y).getOwnerUUID());
        x.setInLove(a);
        // With x in love by a and y still by b, the cub made by x belongs to a, so the calling
        // bear's entry decides the owner.
        assertEquals(a.getUUID(), x.getBreedOffspring(w.level, y).getOwnerUUID());
        // Pairing with a freshly spawned, untamed bear gives an untamed cub.
        assertFalse(x.getBreedOffspring(w.level, spawn(w, BROWN_BEAR.get(), 6)).isTamed());
    }
}
