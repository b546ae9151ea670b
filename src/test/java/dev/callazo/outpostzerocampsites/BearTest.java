package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.entity.*;
import dev.callazo.outpostzerocampsites.registry.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class BearTest {
    private static BearEntity egg(TestWorld w, ServerPlayer p, Item egg, int x) {
        w.useOn(p, new ItemStack(egg), new BlockPos(x, 63, 0), Direction.UP);
        return w.level.getEntitiesOfClass(BearEntity.class, new AABB(new BlockPos(x, 64, 0))).getFirst();
    }

    private static <T extends BearEntity> T bear(TestWorld w, EntityType<T> type, int x) {
        return type.spawn(w.level, new BlockPos(x, 64, 0), EntitySpawnReason.COMMAND);
    }

    private static void use(ServerPlayer p, BearEntity b, Item item) {
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        p.interactOn(b, InteractionHand.MAIN_HAND);
    }

    private static int tame(ServerPlayer p, BearEntity b) {
        int n = 0;
        while (!b.isTamed() && n++ < 100) {
            use(p, b, Items.HONEY_BOTTLE);
        }
        return n;
    }

    private static CompoundTag save(BearEntity b) {
        TagValueOutput out = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
        b.saveWithoutId(out);
        return out.buildResult();
    }

    private static long catches(TestWorld w) {
        return w.level.playedSounds().stream().filter(s -> s.sound() == OpzcSounds.BEAR_FISHING_CATCH.get()).count();
    }

    @Test
    void eggBearsAreTamedFedSeatedBredAndSaved() {
        TestWorld w = new TestWorld(5L);
        ServerPlayer p = w.player("owner", 0, 0);
        BearEntity brown = egg(w, p, OpzcItems.BROWN_BEAR_SPAWN_EGG.get(), 3);
        BearEntity mate = egg(w, p, OpzcItems.BROWN_BEAR_SPAWN_EGG.get(), 5);
        BearEntity black = egg(w, p, OpzcItems.BLACK_BEAR_SPAWN_EGG.get(), 7);
        assertEquals(30, brown.getHealth());
        assertEquals(26, black.getHealth());
        assertEquals(6, black.getAttributeValue(Attributes.ATTACK_DAMAGE));
        black.setHealth(10);
        use(p, black, Items.SALMON);
        assertEquals(10, black.getHealth());
        int uses = tame(p, brown) + tame(p, mate) + tame(p, black);
        assertTrue(uses > 5 && uses < 40, "uses " + uses);
        assertTrue(p.getMainHandItem().is(Items.GLASS_BOTTLE));

        use(p, black, Items.SALMON);
        assertEquals(12, black.getHealth());
        use(p, black, Items.COOKED_SALMON);
        assertEquals(12, black.getHealth());
        w.tick(50);
        use(p, black, Items.COOKED_SALMON);
        assertEquals(16, black.getHealth());
        w.tick(50);
        use(p, black, Items.AIR);
        assertTrue(black.isOrderedToSit());
        use(p, black, Items.AIR);
        assertFalse(black.isOrderedToSit());

        p.setPos(-10, 64, 0);
        w.tick(100);
        assertTrue(brown.distanceToSqr(p) < 36, "at " + brown.position());

        use(p, brown, Items.SALMON);
        use(p, mate, Items.SALMON);
        w.tick(200);
        BearEntity cub = w.level.getEntitiesOfClass(BrownBearEntity.class, new AABB(-20, 60, -20, 20, 70, 20), BearEntity::isBaby).getFirst();
        assertEquals(p.getUUID(), cub.getOwnerUUID());

        brown.setOrderedToSit(true);
        brown.markTentBear(new BlockPos(1, 2, 3));
        CompoundTag tag = save(brown);
        BearEntity loaded = (BearEntity) brown.getType().create(w.level, EntitySpawnReason.COMMAND);
        loaded.load(TagValueInput.create(ProblemReporter.DISCARDING, w.level.registryAccess(), tag));
        assertTrue(loaded.isTamed() && loaded.isOrderedToSit() && p.getUUID().equals(loaded.getOwnerUUID()));
        assertEquals(tag, save(loaded));
    }

    @Test
    void brownBearsHateAllPlayersBlackBearsAFixedFew() {
        TestWorld w = new TestWorld();
        BearEntity brown = bear(w, OpzcEntities.BROWN_BEAR.get(), 0);
        BearEntity black = bear(w, OpzcEntities.BLACK_BEAR.get(), 4);
        int angry = 0;
        for (int i = 0; i < 40; i++) {
            ServerPlayer p = w.player("p" + i, 0, 6);
            assertTrue(brown.isAngryAt(p, w.level));
            boolean a = black.isAngryAt(p, w.level);
            assertEquals(a, black.isAngryAt(p, w.level));
            angry += a ? 1 : 0;
        }
        assertTrue(angry > 4 && angry < 20, "angry " + angry);
        w.tick(20);
        assertInstanceOf(Player.class, brown.getTarget());
        ServerPlayer owner = w.player("owner", 0, 3);
        tame(owner, brown);
        assertFalse(brown.isAngryAt(owner, w.level));
        LivingEntity wolf = EntityTypes.WOLF.spawn(w.level, new BlockPos(2, 64, 4), EntitySpawnReason.COMMAND);
        assertFalse(black.isAngryAt(wolf, w.level));
        black.setPersistentAngerTarget(EntityReference.of(wolf));
        assertTrue(black.isAngryAt(wolf, w.level));
    }

    @Test
    void injuredBearFishesThenWaitsItsCooldown() {
        TestWorld w = new TestWorld();
        for (int x = 5; x < 9; x++) {
            for (int z = -1; z < 2; z++) {
                w.level.setBlock(new BlockPos(x, 63, z), Blocks.WATER.defaultBlockState(), 3);
            }
        }
        BearEntity b = bear(w, OpzcEntities.BROWN_BEAR.get(), 3);
        b.setHealth(15);
        int t = 0;
        while (b.getHealth() == 15 && t++ < 3000) {
            w.tick(1);
        }
        assertEquals(17, b.getHealth(), "after " + t);
        assertTrue(b.isEating());
        assertEquals(1, catches(w));
        b.setHealth(15);
        w.tick(1790);
        assertEquals(1, catches(w));
    }

    @Test
    void cubOwnerFollowsTheLoveCause() {
        TestWorld w = new TestWorld();
        ServerPlayer a = w.player("a", 0, 3), b = w.player("b", 0, 5);
        BrownBearEntity x = bear(w, OpzcEntities.BROWN_BEAR.get(), 2), y = bear(w, OpzcEntities.BROWN_BEAR.get(), 4);
        tame(a, x);
        tame(b, y);
        x.setInLove(b);
        y.setInLove(b);
        assertEquals(b.getUUID(), x.getBreedOffspring(w.level, y).getOwnerUUID());
        x.setInLove(a);
        assertEquals(a.getUUID(), x.getBreedOffspring(w.level, y).getOwnerUUID());
        assertFalse(x.getBreedOffspring(w.level, bear(w, OpzcEntities.BROWN_BEAR.get(), 6)).isTamed());
    }
}
