/*
 * On each server player tick, a player below full health is healed by a fixed amount when a lit
 * healing campfire lies within the heal radius, at most once per interval. The earliest game time
 * of the next heal is kept in the player's persistent data. Heart particles are then sent at the
 * campfire that was found.
 */
package dev.callazo.outpostzerocampsites.event;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.registry.OpzcParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "outpostzerocampsites")
public final class HealingCampfireEvents {

    /**
     * Key in the player's persistent data for the earliest game tick at which the next heal may
     * happen.
     */
    private static final String NEXT_HEAL_TICK_TAG = "outpostzerocampsites:healing_campfire_next_heal";
    /**
     * Squared so the block scan can compare squared distances without a square root.
     */
    private static final double HEAL_RADIUS_SQR = OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS * OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS;

    private HealingCampfireEvents() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) {
            return;
        }
        // Checking health first means players at full health never trigger the block scan.
        if (player.getHealth() >= player.getMaxHealth()) {
            return;
        }
        if (!(player.level() instanceof ServerLevel level)) {
            return;
        }

        long gameTime = level.getGameTime();
        // With no stored tag the default of 0 applies, so the first heal can happen at once.
        if (gameTime < player.getPersistentData().getLongOr(NEXT_HEAL_TICK_TAG, 0L)) {
            return;
        }

        BlockPos campfirePos = findLitHealingCampfireNearby(level, player);
        if (campfirePos == null) {
            return;
        }

        float healthBefore = player.getHealth();
        player.heal(OpzcDefaults.HEALING_CAMPFIRE_HEAL_AMOUNT);
        // If healing did not raise health, no cooldown is stored and no particles are sent, so the
        // scan runs again on the next tick.
        if (player.getHealth() <= healthBefore) {
            return;
        }

        // The cooldown counts in level game time, so it runs on independently of this player's own
        // ticks.
        player.getPersistentData().putLong(NEXT_HEAL_TICK_TAG, gameTime + OpzcDefaults.HEALING_CAMPFIRE_HEAL_INTERVAL_TICKS);
        level.sendParticles(
            OpzcParticles.HEALING_HEART.get(),
            campfirePos.getX() + 0.5D,
            campfirePos.getY() + OpzcDefaults.HEALING_CAMPFIRE_PARTICLE_Y_OFFSET,
            campfirePos.getZ() + 0.5D,
            OpzcDefaults.HEALING_CAMPFIRE_PARTICLE_COUNT,
            OpzcDefaults.HEALING_CAMPFIRE_PARTICLE_XZ_SPREAD,
            OpzcDefaults.HEALING_CAMPFIRE_PARTICLE_Y_SPREAD,
            OpzcDefaults.HEALING_CAMPFIRE_PARTICLE_XZ_SPREAD,
            OpzcDefaults.HEALING_CAMPFIRE_PARTICLE_SPEED
        );
    }

    /**
     * Scans a cube of side 2r+1 around the player's block in x, then y, then z order, so a radius
     * of 4 would mean 729 positions. Blocks whose centers lie beyond the radius from a point half
     * a block above the player's feet are skipped. The first lit healing campfire found is
     * returned, which is not always the nearest.
     */
    private static BlockPos findLitHealingCampfireNearby(ServerLevel level, Player player) {
        BlockPos origin = player.blockPosition();
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        double playerX = player.getX();
        double playerY = player.getY() + 0.5D;
        double playerZ = player.getZ();
        for (int x = origin.getX() - OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS;
            x <= origin.getX() + OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS; x++) {
            for (int y = origin.getY() - OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS;
                y <= origin.getY() + OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS; y++) {
                for (int z = origin.getZ() - OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS;
                    z <= origin.getZ() + OpzcDefaults.HEALING_CAMPFIRE_HEAL_RADIUS; z++) {
                    double distSqr = (x + 0.5D - playerX) * (x + 0.5D - playerX)
                        + (y + 0.5D - playerY) * (y + 0.5D - playerY)
                        + (z + 0.5D - playerZ) * (z + 0.5D - playerZ);
                    if (distSqr > HEAL_RADIUS_SQR) {
                        continue;
                    }
                    cursor.set(x, y, z);
                    // Positions that are not loaded are skipped and not read.
                    if (!level.isLoaded(cursor)) {
                        continue;
                    }
                    BlockState state = level.getBlockState(cursor);
                    if (state.getBlock() == OpzcBlocks.HEALING_CAMPFIRE.get()
                        && state.getValue(CampfireBlock.LIT)) {
                        // The cursor is reused for each position, so an immutable copy is
                        // returned.
                        return cursor.immutable();
                    }
                }
            }
        }
        return null;
    }
}
