package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.entity.*;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

class BearTest {
    private static BearEntity egg(TestWorld w, ServerPlayer p, Item egg, int x) {
        w.useOn(p, new ItemStack(egg), new BlockPos(x, 63, 0), Direction.UP);
        return w.level.getEntitiesOfClass(BearEntity.class, new AABB(new BlockPos(x, 64, 0))).getFirst();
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
        assertTrue(black.isEating());
        use(p, black, Items.COOKED_SALMON);
        assertEquals(12, black.getHealth());
        w.tick(50);
        assertFalse(black.isEating());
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
}
