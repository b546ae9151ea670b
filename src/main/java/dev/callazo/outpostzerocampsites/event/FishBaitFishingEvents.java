/*
 * When a fishing hook owned by a server player joins the level, fish bait in the offhand raises
 * the hook's lure speed by FISH_BAIT_LURE_BONUS on top of the enchantment value. The value is read
 * and written through the FishingHookAccessor mixin interface. One bait is used per cast unless
 * the player has instabuild, and only the offhand is checked.
 */
package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.mixin.FishingHookAccessor;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import dev.callazo.outpostzerocampsites.util.LogHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class FishBaitFishingEvents {

    private FishBaitFishingEvents() {
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getLevel().isClientSide() || !(event.getEntity() instanceof FishingHook)) {
            return;
        }

        FishingHook hook = (FishingHook) event.getEntity();
        if (!(hook.getOwner() instanceof ServerPlayer)) {
            return;
        }

        ServerPlayer player = (ServerPlayer) hook.getOwner();
        FishingHookAccessor accessor = (FishingHookAccessor) hook;
        int enchantLure = accessor.opzc$getLureSpeed();
        ItemStack bait = player.getOffhandItem();
        boolean hasBait = bait.is(OpzcItems.FISH_BAIT.get());
        // Example: an enchantment lure of 1 with bait gives 1 plus the bonus; without bait the
        // bonus is 0 and the effective value equals the enchantment value.
        int baitBonus = hasBait ? OpzcDefaults.FISH_BAIT_LURE_BONUS : 0;
        int effectiveLure = enchantLure + baitBonus;
        boolean baitConsumed = false;
        if (hasBait) {
            // The hook is only written to when bait is present, so a cast without bait keeps its
            // value untouched.
            accessor.opzc$setLureSpeed(effectiveLure);
            if (!player.getAbilities().instabuild) {
                bait.shrink(1);
                baitConsumed = true;
            }
        }
        LogHandler.dbg(LogHandler.DebugCat.FISHING,
            "cast player=" + player.getGameProfile().name()
                + " enchantLure=" + enchantLure
                + " baitBonus=" + baitBonus
                + " effectiveLure=" + effectiveLure
                + " baitConsumed=" + baitConsumed);
    }
}
