/*
 * Lights sticks or unlit torches that a server player holds while looking at a lit campfire within
 * 3 blocks. Each hand counts its own qualifying ticks inside a per-player entry. After 50 ticks in
 * a row with the same ItemStack object, one item becomes the lit result. An entry is removed as
 * soon as both hands are idle, so the map only holds players who are lighting something.
 */
package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.compat.RealisticTorchesCompat;
import dev.callazo.outpostzerocampsites.util.CampfireTargeting;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.jetbrains.annotations.Nullable;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class CampfireTorchLightingEvents {

    private static final int LIGHT_TICKS = 50;
    private static final double MAX_DISTANCE = 3.0;
    /**
     * Weak keys let entries for players who are no longer referenced be collected.
     */
    private static final Map<ServerPlayer, PlayerProgress> PROGRESS = new WeakHashMap<>();

    private CampfireTorchLightingEvents() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        boolean lookingAtLitCampfire = CampfireTargeting.isLookingAtLitCampfire(player, MAX_DISTANCE);
        // The entry is created fresh when missing and removed below if idle, so there is no
        // lasting per-player state between lighting attempts.
        PlayerProgress progress = PROGRESS.computeIfAbsent(player, ignored -> new PlayerProgress());

        processHand(player, InteractionHand.MAIN_HAND, progress.mainHand, lookingAtLitCampfire);
        processHand(player, InteractionHand.OFF_HAND, progress.offHand, lookingAtLitCampfire);

        if (progress.isIdle()) {
            PROGRESS.remove(player);
        }
    }

    private static void processHand(
        ServerPlayer player,
        InteractionHand hand,
        HandProgress progress,
        boolean lookingAtLitCampfire
    ) {
        ItemStack stack = player.getItemInHand(hand);
        Item resultItem = getLitResult(stack);
        // Looking away or holding something that cannot be lit resets the count to zero; progress
        // never pauses.
        if (resultItem == null || !lookingAtLitCampfire) {
            progress.reset();
            return;
        }

        // Compares references: swapping stacks or replacing the held stack restarts the count,
        // while shrinking the same stack keeps it. Example: with 5 sticks, tick 50 lights one and
        // resets, the same 4-stick stack starts again at 1, and another torch comes 50 ticks
        // later.
        if (progress.inputStack != stack) {
            progress.reset();
            progress.inputStack = stack;
        }
        progress.ticks++;
        if (progress.ticks < LIGHT_TICKS) {
            return;
        }

        progress.reset();
        replaceOne(player, hand, stack, resultItem);
    }

    @Nullable
    private static Item getLitResult(ItemStack stack) {
        if (stack.is(Items.STICK)) {
            return RealisticTorchesCompat.getLitTorchForStick();
        }
        if (RealisticTorchesCompat.isUnlitTorch(stack.getItem())) {
            return RealisticTorchesCompat.getLitTorch();
        }
        return null;
    }

    private static void replaceOne(ServerPlayer player, InteractionHand hand, ItemStack input, Item outputItem) {
        ItemStack output = new ItemStack(outputItem);
        // A single item is replaced in place. From a larger stack one item is removed, and the
        // result goes into the inventory or is dropped at the player when it does not fit.
        if (input.getCount() == 1) {
            player.setItemInHand(hand, output);
            return;
        }

        input.shrink(1);
        if (!player.getInventory().add(output)) {
            player.drop(output, false, Prediction.SERVER_ONLY);
        }
    }

    private static final class PlayerProgress {
        private final HandProgress mainHand = new HandProgress();
        private final HandProgress offHand = new HandProgress();

        private boolean isIdle() {
            return mainHand.isIdle() && offHand.isIdle();
        }
    }

    private static final class HandProgress {
        @Nullable
        private ItemStack inputStack;
        private int ticks;

        private void reset() {
            inputStack = null;
            ticks = 0;
        }

        private boolean isIdle() {
            return inputStack == null && ticks == 0;
        }
    }
}
