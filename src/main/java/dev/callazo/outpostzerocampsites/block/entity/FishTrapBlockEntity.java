/*
 * Runs a fish trap that, on each server tick, checks its bait, water, location and free output
 * room, counts down a random delay, and then puts a catch into its seven output slots. serverTick
 * hands off to tickServer, which works out a bait type from slot 0, decides whether the trap can
 * run, and sets the block's ACTIVE property to match. When the timer runs out, it rolls a catch
 * from fishing loot tables or the fish tag, stores it only if all of it fits, uses up bait and
 * restarts the timer. The timer and the bait type it was rolled for are saved, so a countdown
 * survives a reload and restarts when the bait kind changes. Only the advanced block opens sided
 * automation: bait goes in from above and the catch comes out from below.
 */
package dev.callazo.outpostzerocampsites.block.entity;

import dev.callazo.outpostzerocampsites.block.FishTrapBlock;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.menu.FishTrapMenu;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import dev.callazo.outpostzerocampsites.registry.OpzcParticles;
import dev.callazo.outpostzerocampsites.registry.OpzcTags;
import dev.callazo.outpostzerocampsites.util.OpzcAdvancements;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.core.UUIDUtil;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Slot 0 holds bait and slots 1 to 7 hold the catch. Catch code loops from OUTPUT_START up to
 * SLOT_COUNT, so these constants must stay consistent: 1 + 7 = 8.
 */
public final class FishTrapBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    public static final int SLOT_COUNT = 8;
    public static final int BAIT_SLOT = 0;
    public static final int OUTPUT_START = 1;
    public static final int OUTPUT_COUNT = 7;

    /**
     * These shared arrays are what getSlotsForFace returns: the bait slot for the top face, every
     * output slot for the bottom face, and nothing otherwise.
     */
    private static final int[] BAIT_SLOTS = {BAIT_SLOT};
    private static final int[] OUTPUT_SLOTS = {1, 2, 3, 4, 5, 6, 7};
    private static final int[] NO_SLOTS = new int[0];
    /**
     * These keys name the saved fields. Data saved under an old key loads as the
     * getIntOr/getBooleanOr defaults, which resets the timer and any pending award.
     */
    private static final String CATCH_TIMER_TAG = "CatchTimer";
    private static final String CATCH_BAIT_TYPE_TAG = "CatchBaitType";
    private static final String PLACER_TAG = "Placer";
    private static final String CATCH_OF_THE_DAY_PENDING_TAG = "CatchOfTheDayPending";
    private static final Component FISH_TRAP_TITLE =
            Component.translatable("container.outpostzerocampsites.fish_trap");
    private static final Component ADVANCED_FISH_TRAP_TITLE =
            Component.translatable("container.outpostzerocampsites.advanced_fish_trap");

    /**
     * The id is what catchBaitType stores, and tickServer compares it to spot a bait change. NONE
     * still runs the trap, with a longer delay and junk loot, while INVALID stops it.
     */
    private enum BaitType {
        NONE(0),
        BREAD(1),
        FISH_BAIT(2),
        SWEET_BERRIES(3),
        INVALID(4);

        private final int id;

        BaitType(int id) {
            this.id = id;
        }
    }

    private NonNullList<ItemStack> items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
    /**
     * -1 means no countdown has been rolled yet. tickServer rolls a fresh delay whenever the timer
     * is negative.
     */
    private int catchTimer = -1;
    /**
     * -1 matches no BaitType id, so the first operating tick always rolls a delay.
     */
    private int catchBaitType = -1;
    private @Nullable UUID placerUuid;
    /**
     * Saved so that an advancement earned while the placer was offline is still awarded after a
     * restart.
     */
    private boolean catchOfTheDayPending;
    /**
     * Neither cache field is saved. After a load the tick counter is 0, so the first tick checks
     * the location straight away.
     */
    private boolean cachedFishingLocationValid;
    private int fishingLocationCheckTicks;
    private int fishingDebugLogTicks;
    /**
     * Built once per entity. Index 0 is the top face and index 1 the bottom face, which
     * getItemHandler relies on.
     */
    private final WorldlyContainerWrapper[] sidedItemHandlers = createSidedItemHandlers();

    public FishTrapBlockEntity(BlockPos pos, BlockState state) {
        super(OpzcBlockEntities.FISH_TRAP.get(), pos, state);
    }

    /**
     * Does nothing on client levels, so all trap logic and inventory changes happen on the server
     * only.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, FishTrapBlockEntity trap) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        trap.tickServer(serverLevel, pos, state);
    }

    private void tickServer(ServerLevel level, BlockPos pos, BlockState state) {
        // Runs before the operate gate, so an offline placer still gets a pending award even when
        // the trap is idle or blocked.
        tryAwardPendingCatchOfTheDay(level);
        BaitType baitType = getBaitType();
        // Location validity is cached and may be up to one check interval out of date, while water
        // is checked on every tick.
        boolean validFishingLocation = getCachedFishingLocationValidity(level, pos);
        boolean validWater = hasValidWater(level, pos, state);
        boolean outputCapacity = hasOutputCapacity();
        // All four conditions must hold. An empty bait slot gives NONE, which is allowed here.
        boolean canOperate = baitType != BaitType.INVALID && validWater && validFishingLocation && outputCapacity;
        logFishingDiagnostics(level, pos, state, baitType, validWater, validFishingLocation, outputCapacity, canOperate);
        // Updated before the early return, so a blocked trap shows as inactive on the next tick it
        // fails.
        updateActiveState(level, pos, state, canOperate);
        if (!canOperate) {
            return;
        }
        emitBubbles(level, pos);
        // Rerolls when no timer exists or the bait kind changed, for example when bread is swapped
        // for sweet berries partway through a countdown, so the delay always matches the current
        // bait.
        if (catchTimer < 0 || catchBaitType != baitType.id) {
            catchTimer = nextCatchDelay(level.getRandom(), baitType);
            catchBaitType = baitType.id;
            markChangedWithoutSync();
        }
        // A catch happens on the tick after the timer reaches 0. For example, a timer of 1 drops
        // to 0 here and returns, and the next tick skips this block and rolls the catch.
        if (catchTimer > 0) {
            catchTimer--;
            // Marks the entity dirty only every twentieth tick, with no client sync, so the saved
            // countdown stays fairly current without a dirty mark on every tick.
            if (catchTimer % 20 == 0) {
                markChangedWithoutSync();
            }
            return;
        }

        List<ItemStack> catchLoot = generateCatch(level, pos, baitType);
        // An empty catch (missing tag or empty loot roll) and a catch that does not fully fit are
        // both dropped without using bait, and the trap retries after the blocked delay.
        if (catchLoot.isEmpty() || !insertCatch(catchLoot)) {
            // Nothing fit; retry shortly.
            catchTimer = OpzcDefaults.FISH_TRAP_BLOCKED_RETRY_TICKS;
            markChangedWithoutSync();
            return;
        }

        // Reads the catch that was just stored. Runs before the bait is used and before the
        // setChanged below saves any pending flag it sets.
        handleCatchOfTheDay(level, catchLoot);
        consumeBait(level.getRandom());
        // Read again because using bait may have emptied slot 0. The next delay then uses NONE's
        // longer, unbaited range.
        BaitType nextBaitType = getBaitType();
        catchTimer = nextCatchDelay(level.getRandom(), nextBaitType);
        catchBaitType = nextBaitType.id;
        // Uses the syncing setChanged because the inventory changed, so clients get the new
        // contents.
        setChanged();
    }

    /**
     * Marks the entity dirty without a client update, because the placer is stored only for the
     * advancement logic.
     */
    public void setPlacer(UUID placerUuid) {
        this.placerUuid = placerUuid;
        markChangedWithoutSync();
    }

    /**
     * Acts only when a placer is recorded and at least one caught stack is in the fish tag. Junk
     * or treasure alone awards nothing.
     */
    private void handleCatchOfTheDay(ServerLevel level, List<ItemStack> catchLoot) {
        if (placerUuid == null || catchLoot.stream().noneMatch(stack -> stack.is(OpzcTags.FISH_TRAP_FISH))) {
            return;
        }

        ServerPlayer player = level.getServer().getPlayerList().getPlayer(placerUuid);
        if (player != null) {
            OpzcAdvancements.awardCatchOfTheDay(player);
            catchOfTheDayPending = false;
        } else {
            // Placer is offline; award once they are back.
            catchOfTheDayPending = true;
        }
    }

    /**
     * Runs every tick but gives up quickly unless an award is pending and the placer is online. It
     * then clears the flag so the award is given only once.
     */
    private void tryAwardPendingCatchOfTheDay(ServerLevel level) {
        if (!catchOfTheDayPending || placerUuid == null) {
            return;
        }

        ServerPlayer player = level.getServer().getPlayerList().getPlayer(placerUuid);
        if (player == null) {
            return;
        }

        OpzcAdvancements.awardCatchOfTheDay(player);
        catchOfTheDayPending = false;
        markChangedWithoutSync();
    }

    private static void emitBubbles(ServerLevel level, BlockPos pos) {
        // One random roll per operating tick decides whether any bubbles appear at all.
        if (level.getRandom().nextInt(OpzcDefaults.FISH_TRAP_BUBBLE_EMISSION_ROLL) != 0) {
            return;
        }
        // Picks a count evenly from MIN to MAX, both included. For example, a minimum of 2 and a
        // maximum of 4 give nextInt(3), which is 0 to 2, so 2 to 4 bubbles.
        int bubbleCount = OpzcDefaults.FISH_TRAP_BUBBLE_MIN_COUNT + level.getRandom().nextInt(
                OpzcDefaults.FISH_TRAP_BUBBLE_MAX_COUNT - OpzcDefaults.FISH_TRAP_BUBBLE_MIN_COUNT + 1);
        for (int bubble = 0; bubble < bubbleCount; bubble++) {
            double x = pos.getX() + 0.5 + (level.getRandom().nextDouble() - 0.5) * OpzcDefaults.FISH_TRAP_BUBBLE_SPAWN_XZ_SPREAD;
            double y = pos.getY() + OpzcDefaults.FISH_TRAP_BUBBLE_SPAWN_MIN_Y
                    + level.getRandom().nextDouble() * OpzcDefaults.FISH_TRAP_BUBBLE_SPAWN_Y_SPREAD;
            double z = pos.getZ() + 0.5 + (level.getRandom().nextDouble() - 0.5) * OpzcDefaults.FISH_TRAP_BUBBLE_SPAWN_XZ_SPREAD;
            // Sends a count of 1 with zero offset and speed, so each particle appears exactly at
            // its own randomised position, centred on the block horizontally.
            level.sendParticles(
                    OpzcParticles.FISH_TRAP_BUBBLE.get(),
                    x,
                    y,
                    z,
                    1,
                    0.0,
                    0.0,
                    0.0,
                    0.0
            );
        }
    }

    /**
     * Checks only three specific items. Any other non-empty stack, including an item accepted by
     * the bait tag but not listed here, counts as INVALID and stops the trap.
     */
    private BaitType getBaitType() {
        ItemStack bait = items.get(BAIT_SLOT);
        if (bait.isEmpty()) {
            return BaitType.NONE;
        }
        if (bait.is(Items.BREAD)) {
            return BaitType.BREAD;
        }
        if (bait.is(Items.SWEET_BERRIES)) {
            return BaitType.SWEET_BERRIES;
        }
        if (bait.is(OpzcItems.FISH_BAIT.get())) {
            return BaitType.FISH_BAIT;
        }
        return BaitType.INVALID;
    }

    private static boolean hasValidWater(Level level, BlockPos pos, BlockState state) {
        // Needs both the block's own WATERLOGGED property and water in the block above it.
        return state.getValue(FishTrapBlock.WATERLOGGED) && level.getFluidState(pos.above()).is(FluidTags.WATER);
    }

    // Re-evaluates the location only once every 20 ticks.
    private boolean getCachedFishingLocationValidity(Level level, BlockPos pos) {
        // Counts down to 0, then checks again and resets to the interval. If the interval were 20,
        // checks would happen on the first tick and then on every twentieth tick after it.
        if (fishingLocationCheckTicks > 0) {
            fishingLocationCheckTicks--;
        }

        if (fishingLocationCheckTicks == 0) {
            cachedFishingLocationValid = hasValidFishingLocation(level, pos);
            fishingLocationCheckTicks = OpzcDefaults.FISH_TRAP_LOCATION_CHECK_INTERVAL_TICKS;
        }

        return cachedFishingLocationValid;
    }

    /**
     * A tagged biome is enough by itself. Otherwise the water above the trap must be part of a
     * large enough connected body.
     */
    private static boolean hasValidFishingLocation(Level level, BlockPos pos) {
        return hasValidBiome(level, pos) || hasSufficientConnectedWater(level, pos.above());
    }

    private static boolean hasValidBiome(Level level, BlockPos pos) {
        return level.getBiome(pos).is(OpzcTags.FISH_TRAP_BIOMES);
    }

    /**
     * Breadth-first fill over the six face neighbours, limited to a cube around the start. It
     * returns true as soon as the count reaches the minimum and false if the body of water runs
     * out first. Start is counted first, so a minimum of 1 passes on any water.
     */
    private static boolean hasSufficientConnectedWater(Level level, BlockPos start) {
        if (!level.getFluidState(start).is(FluidTags.WATER)) {
            return false;
        }

        ArrayDeque<BlockPos> pending = new ArrayDeque<>();
        Set<Long> visited = new HashSet<>();
        pending.add(start);
        visited.add(start.asLong());

        int connectedWaterBlocks = 0;
        while (!pending.isEmpty()) {
            BlockPos current = pending.removeFirst();
            connectedWaterBlocks++;
            if (connectedWaterBlocks >= OpzcDefaults.FISH_TRAP_MIN_CONNECTED_WATER_BLOCKS) {
                return true;
            }

            for (Direction direction : Direction.values()) {
                BlockPos next = current.relative(direction);
                // Range is checked before the visited set, so positions outside the cube are never
                // recorded. Non-water positions are recorded, so each position is looked up at
                // most once.
                if (!isWithinWaterScanRadius(start, next) || !visited.add(next.asLong())) {
                    continue;
                }
                if (level.getFluidState(next).is(FluidTags.WATER)) {
                    pending.addLast(next);
                }
            }
        }

        return false;
    }

    private void logFishingDiagnostics(
            ServerLevel level,
            BlockPos pos,
            BlockState state,
            BaitType baitType,
            boolean validWater,
            boolean validFishingLocation,
            boolean outputCapacity,
            boolean canOperate
    ) {
    }

    private static int countConnectedWaterBlocks(Level level, BlockPos start) {
        if (!level.getFluidState(start).is(FluidTags.WATER)) {
            return 0;
        }

        ArrayDeque<BlockPos> pending = new ArrayDeque<>();
        Set<Long> visited = new HashSet<>();
        pending.add(start);
        visited.add(start.asLong());

        int connectedWaterBlocks = 0;
        while (!pending.isEmpty()) {
            BlockPos current = pending.removeFirst();
            connectedWaterBlocks++;
            for (Direction direction : Direction.values()) {
                BlockPos next = current.relative(direction);
                if (!isWithinWaterScanRadius(start, next) || !visited.add(next.asLong())) {
                    continue;
                }
                if (level.getFluidState(next).is(FluidTags.WATER)) {
                    pending.addLast(next);
                }
            }
        }

        return connectedWaterBlocks;
    }

    /**
     * A cube check on each axis rather than a distance. A radius r caps the scan at (2r+1)^3
     * positions, for example 125 positions when r is 2.
     */
    private static boolean isWithinWaterScanRadius(BlockPos origin, BlockPos pos) {
        int radius = OpzcDefaults.FISH_TRAP_WATER_SCAN_RADIUS;
        return Math.abs(pos.getX() - origin.getX()) <= radius
                && Math.abs(pos.getY() - origin.getY()) <= radius
                && Math.abs(pos.getZ() - origin.getZ()) <= radius;
    }

    private static String identifierString(ResourceKey<?> resourceKey) {
        return resourceKey.identifier().toString();
    }

    /**
     * Returns true if any output slot is empty or below the smaller of the container limit and the
     * item's own limit. This does not promise that a given catch fits, because a partial cod stack
     * will not take salmon, so insertCatch can still fail and start the retry.
     */
    private boolean hasOutputCapacity() {
        for (int slot = OUTPUT_START; slot < SLOT_COUNT; slot++) {
            ItemStack stack = items.get(slot);
            if (stack.isEmpty() || stack.getCount() < Math.min(getMaxStackSize(), stack.getMaxStackSize())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks evenly between the bounds, both included, using the advanced bounds when the block is
     * advanced. With no bait, both bounds are multiplied. For example, bounds of 100 and 200 with
     * a multiplier of 2 give a delay from 200 to 400 ticks.
     */
    private int nextCatchDelay(RandomSource random, BaitType baitType) {
        int minimum = isAdvanced() ? OpzcDefaults.ADVANCED_FISH_TRAP_MIN_CATCH_TICKS : OpzcDefaults.FISH_TRAP_MIN_CATCH_TICKS;
        int maximum = isAdvanced() ? OpzcDefaults.ADVANCED_FISH_TRAP_MAX_CATCH_TICKS : OpzcDefaults.FISH_TRAP_MAX_CATCH_TICKS;
        if (baitType == BaitType.NONE) {
            minimum *= OpzcDefaults.FISH_TRAP_UNBAITED_CATCH_DELAY_MULTIPLIER;
            maximum *= OpzcDefaults.FISH_TRAP_UNBAITED_CATCH_DELAY_MULTIPLIER;
        }
        return minimum + random.nextInt(maximum - minimum + 1);
    }

    /**
     * Bread always gives a fish from the tag, sweet berries always give one salmon, and fish bait
     * gives a mix. INVALID gives an empty list, although tickServer never reaches this with
     * INVALID.
     */
    private List<ItemStack> generateCatch(ServerLevel level, BlockPos pos, BaitType baitType) {
        return switch (baitType) {
            case NONE -> generateLootTableCatch(level, pos, BuiltInLootTables.FISHING_JUNK);
            case BREAD -> generateFishCatch(level);
            case FISH_BAIT -> generateMixedCatch(level, pos);
            case SWEET_BERRIES -> List.of(new ItemStack(Items.SALMON));
            case INVALID -> List.of();
        };
    }

    /**
     * One roll splits the range [0, 1) into bands. With a treasure chance of 0.05 and a junk
     * chance of 0.1, a roll of 0.03 gives treasure, 0.12 gives junk and 0.2 gives a fish.
     */
    private List<ItemStack> generateMixedCatch(ServerLevel level, BlockPos pos) {
        double roll = level.getRandom().nextDouble();
        boolean advanced = isAdvanced();
        double treasureChance = advanced ? OpzcDefaults.ADVANCED_FISH_TRAP_TREASURE_CHANCE : OpzcDefaults.FISH_TRAP_TREASURE_CHANCE;
        double junkChance = advanced ? OpzcDefaults.ADVANCED_FISH_TRAP_JUNK_CHANCE : OpzcDefaults.FISH_TRAP_JUNK_CHANCE;
        if (roll < treasureChance) {
            return generateLootTableCatch(level, pos, BuiltInLootTables.FISHING_TREASURE);
        }
        if (roll < treasureChance + junkChance) {
            return generateLootTableCatch(level, pos, BuiltInLootTables.FISHING_JUNK);
        }
        return generateFishCatch(level);
    }

    /**
     * Returns one random item from the fish tag, or an empty list if the tag is missing or empty,
     * which tickServer treats as a blocked catch.
     */
    private static List<ItemStack> generateFishCatch(ServerLevel level) {
        Registry<Item> itemLookup = level.registryAccess().lookupOrThrow(Registries.ITEM);
        return itemLookup.get(OpzcTags.FISH_TRAP_FISH)
                .flatMap(tag -> tag.getRandomElement(level.getRandom()))
                .map(holder -> Collections.singletonList(new ItemStack(holder.value())))
                .orElseGet(Collections::emptyList);
    }

    /**
     * Rolls a fishing loot table centred on the block with an empty tool. It can return several
     * stacks, and insertCatch must fit all of them.
     */
    private static List<ItemStack> generateLootTableCatch(ServerLevel level, BlockPos pos, ResourceKey<LootTable> lootTableId) {
        LootTable lootTable = level.getServer().reloadableRegistries().getLootTable(lootTableId);
        LootParams params = new LootParams.Builder(level)
                .withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
                .withParameter(LootContextParams.TOOL, ItemStack.EMPTY)
                .create(LootContextParamSets.FISHING);
        return lootTable.getRandomItems(params);
    }

    // Inserts into a copy first so a catch is only stored when it fits completely.
    private boolean insertCatch(List<ItemStack> stacks) {
        // Copies every stack, so changes made while merging never touch the live stacks until the
        // final swap.
        NonNullList<ItemStack> staged = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            staged.set(slot, items.get(slot).copy());
        }

        // Each stack fills matching partial stacks first and then empty slots. A single leftover
        // item rejects the whole catch and leaves the live inventory untouched.
        for (ItemStack source : stacks) {
            ItemStack remaining = source.copy();

            mergeIntoExisting(staged, remaining);
            fillEmptySlot(staged, remaining);
            if (!remaining.isEmpty()) {
                return false;
            }
        }

        // Replaces the whole list, so any outside code holding the old list stops seeing this
        // trap's contents.
        items = staged;
        return true;
    }

    /**
     * Starts at OUTPUT_START, so a catch is never merged into the bait slot. Only stacks with the
     * same item and components can combine.
     */
    private void mergeIntoExisting(NonNullList<ItemStack> staged, ItemStack remaining) {
        for (int slot = OUTPUT_START; slot < SLOT_COUNT && !remaining.isEmpty(); slot++) {
            ItemStack existing = staged.get(slot);
            if (existing.isEmpty() || !ItemStack.isSameItemSameComponents(existing, remaining)) {
                continue;
            }
            // The cap respects both the container and the item. For example, a stack of 60 with a
            // cap of 64 takes 4, and the rest moves on to the next slot.
            int maximum = Math.min(getMaxStackSize(), existing.getMaxStackSize());
            int transfer = Math.min(remaining.getCount(), maximum - existing.getCount());
            if (transfer > 0) {
                existing.grow(transfer);
                remaining.shrink(transfer);
            }
        }
    }

    /**
     * Can spread one large stack across several empty slots. For example, 20 items with a cap of
     * 16 put 16 in the first free slot and 4 in the next.
     */
    private void fillEmptySlot(NonNullList<ItemStack> staged, ItemStack remaining) {
        for (int slot = OUTPUT_START; slot < SLOT_COUNT && !remaining.isEmpty(); slot++) {
            if (!staged.get(slot).isEmpty()) {
                continue;
            }
            int transfer = Math.min(remaining.getCount(), Math.min(getMaxStackSize(), remaining.getMaxStackSize()));
            ItemStack inserted = remaining.copy();
            inserted.setCount(transfer);
            staged.set(slot, inserted);
            remaining.shrink(transfer);
        }
    }

    private void consumeBait(RandomSource random) {
        ItemStack bait = items.get(BAIT_SLOT);
        if (bait.isEmpty()) {
            return;
        }
        // Advanced traps sometimes keep their bait, based on one random roll per catch.
        if (isAdvanced() && random.nextDouble() < OpzcDefaults.ADVANCED_FISH_TRAP_BAIT_PRESERVE_CHANCE) {
            return;
        }
        bait.shrink(1);
        if (bait.isEmpty()) {
            // Puts the shared EMPTY constant in the slot once the stack has shrunk to nothing.
            items.set(BAIT_SLOT, ItemStack.EMPTY);
        }
    }

    /**
     * Decided from the current block state, not from a stored flag, so every sided-access check
     * follows the placed block.
     */
    private boolean isAdvanced() {
        return getBlockState().is(OpzcBlocks.ADVANCED_FISH_TRAP.get());
    }

    private static void updateActiveState(ServerLevel level, BlockPos pos, BlockState state, boolean active) {
        // Writes the block only when ACTIVE actually changes, so an unchanged state causes no
        // block update. Advanced traps also tell their neighbours.
        if (state.getValue(FishTrapBlock.ACTIVE) != active) {
            BlockState updatedState = state.setValue(FishTrapBlock.ACTIVE, active);
            level.setBlock(pos, updatedState, Block.UPDATE_CLIENTS);
            if (updatedState.is(OpzcBlocks.ADVANCED_FISH_TRAP.get())) {
                level.updateNeighborsAt(pos, updatedState.getBlock());
            }
        }
    }

    public @NotNull ItemStack getBaitStack() {
        return items.get(BAIT_SLOT);
    }

    /**
     * Uses the bait tag, which is a separate check from the three items getBaitType recognises.
     */
    public boolean canPlaceBait(ItemStack stack) {
        return stack.is(OpzcTags.FISH_TRAP_BAITS);
    }

    @Override
    public int getContainerSize() {
        return SLOT_COUNT;
    }

    @Override
    protected @NotNull NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(@NotNull NonNullList<ItemStack> itemStacks) {
        this.items = itemStacks;
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        return Container.stillValidBlockEntity(this, player);
    }

    @Override
    public boolean canPlaceItem(int slot, @NotNull ItemStack stack) {
        // Refuses every output slot, so automation and menus can only place items into the bait
        // slot.
        return slot == BAIT_SLOT && canPlaceBait(stack);
    }

    private WorldlyContainerWrapper[] createSidedItemHandlers() {
        return new WorldlyContainerWrapper[]{
                new WorldlyContainerWrapper(this, Direction.UP),
                new WorldlyContainerWrapper(this, Direction.DOWN)
        };
    }

    /**
     * Returns null for basic traps, for a null side and for the four horizontal sides, so only the
     * top and bottom of an advanced trap offer a handler.
     */
    public @Nullable ResourceHandler<ItemResource> getItemHandler(@Nullable Direction side) {
        if (!isAdvanced() || side == null) {
            return null;
        }
        if (side == Direction.UP) {
            return sidedItemHandlers[0];
        }
        if (side == Direction.DOWN) {
            return sidedItemHandlers[1];
        }
        return null;
    }

    @Override
    public int[] getSlotsForFace(@NotNull Direction side) {
        if (!isAdvanced()) {
            return NO_SLOTS;
        }
        if (side == Direction.UP) {
            return BAIT_SLOTS;
        }
        if (side == Direction.DOWN) {
            return OUTPUT_SLOTS;
        }
        return NO_SLOTS;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, @NotNull ItemStack stack, Direction side) {
        // Insertion needs an advanced trap, the top face, the bait slot and an item in the bait
        // tag, all at once.
        return isAdvanced() && side == Direction.UP && slot == BAIT_SLOT && canPlaceBait(stack);
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, @NotNull ItemStack stack, @NotNull Direction side) {
        // Extraction is allowed only from slots 1 to 7 of an advanced trap through the bottom
        // face, so the bait cannot be pulled out this way.
        return isAdvanced() && side == Direction.DOWN && slot >= OUTPUT_START && slot < SLOT_COUNT;
    }

    @Override
    protected @NotNull Component getDefaultName() {
        return isAdvanced() ? ADVANCED_FISH_TRAP_TITLE : FISH_TRAP_TITLE;
    }

    @Override
    protected @NotNull AbstractContainerMenu createMenu(int containerId, @NotNull Inventory inventory) {
        return new FishTrapMenu(containerId, inventory, this);
    }

    @Override
    protected void saveAdditional(@NotNull ValueOutput tag) {
        super.saveAdditional(tag);
        ContainerHelper.saveAllItems(tag, items);
        tag.putInt(CATCH_TIMER_TAG, catchTimer);
        tag.putInt(CATCH_BAIT_TYPE_TAG, catchBaitType);
        // The placer is written only when known, and loading falls back to null when it is absent.
        if (placerUuid != null) {
            tag.store(PLACER_TAG, UUIDUtil.CODEC, placerUuid);
        }
        tag.putBoolean(CATCH_OF_THE_DAY_PENDING_TAG, catchOfTheDayPending);
    }

    @Override
    protected void loadAdditional(@NotNull ValueInput tag) {
        super.loadAdditional(tag);
        // Starts from a fresh empty list, so any slot missing from the saved data loads as empty
        // instead of keeping old contents.
        items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(tag, items);
        // Missing keys load as -1, which makes the next operating tick roll a new delay.
        catchTimer = tag.getIntOr(CATCH_TIMER_TAG, -1);
        catchBaitType = tag.getIntOr(CATCH_BAIT_TYPE_TAG, -1);
        placerUuid = tag.read(PLACER_TAG, UUIDUtil.CODEC).orElse(null);
        catchOfTheDayPending = tag.getBooleanOr(CATCH_OF_THE_DAY_PENDING_TAG, false);
    }

    // Marks the entity dirty without sending a block update to clients.
    private void markChangedWithoutSync() {
        super.setChanged();
    }

    /**
     * On the server this also sends a block update, which makes clients request getUpdatePacket.
     * The client-side check avoids sending updates from the client.
     */
    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null && !level.isClientSide()) {
            BlockState state = getBlockState();
            level.sendBlockUpdated(worldPosition, state, state, Block.UPDATE_CLIENTS);
        }
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(@NotNull HolderLookup.Provider registries) {
        // Sends the full saved data, including the timer, the placer UUID and the pending flag,
        // not just the item slots.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
