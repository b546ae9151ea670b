/*
 * Grants this mod's advancements to a server player by naming one criterion on each. Every child
 * award first grants the root advancement's discover_campsites criterion, so the root is awarded
 * along with any child. ensureRootForExistingProgress grants the root to players who have already
 * finished a child. Advancement ids that the server has not loaded are skipped without error.
 */
package dev.callazo.outpostzerocampsites.util;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class OpzcAdvancements {
    private static final Identifier HAPPY_CAMPER = id("happy_camper");
    private static final Identifier TAKEN_THE_BAIT = id("taken_the_bait");
    private static final Identifier OUT_OF_THE_JAWS = id("out_of_the_jaws");
    private static final Identifier UNLIKELY_COMPANION = id("unlikely_companion");
    private static final Identifier ROAST_IN_STYLE = id("roast_in_style");
    private static final Identifier CATCH_OF_THE_DAY = id("catch_of_the_day");

    private OpzcAdvancements() {
    }

    /**
     * Grants only the root criterion, with no child.
     */
    public static void awardHappyCamper(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        award(player, server, HAPPY_CAMPER, "discover_campsites");
    }

    public static void awardTakenTheBait(ServerPlayer player) {
        awardWithRoot(player, TAKEN_THE_BAIT, "lure_creature");
    }

    public static void awardOutOfTheJaws(ServerPlayer player) {
        awardWithRoot(player, OUT_OF_THE_JAWS, "escape_bear_trap");
    }

    public static void awardUnlikelyCompanion(ServerPlayer player) {
        awardWithRoot(player, UNLIKELY_COMPANION, "tame_bear");
    }

    public static void awardRoastInStyle(ServerPlayer player) {
        awardWithRoot(player, ROAST_IN_STYLE, "roast_marshmallow");
    }

    public static void awardCatchOfTheDay(ServerPlayer player) {
        awardWithRoot(player, CATCH_OF_THE_DAY, "catch_fish");
    }

    /**
     * Grants the root when the player has finished at least one of the five children but not the
     * root. For example, a player with only roast_in_style done gets the root. If the root is
     * already done, or no child is done, nothing changes.
     */
    public static void ensureRootForExistingProgress(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        if (isComplete(player, server, HAPPY_CAMPER)) {
            return;
        }
        if (!isComplete(player, server, TAKEN_THE_BAIT)
                && !isComplete(player, server, OUT_OF_THE_JAWS)
                && !isComplete(player, server, UNLIKELY_COMPANION)
                && !isComplete(player, server, ROAST_IN_STYLE)
                && !isComplete(player, server, CATCH_OF_THE_DAY)) {
            return;
        }
        award(player, server, HAPPY_CAMPER, "discover_campsites");
    }

    /**
     * The root is awarded before the child in each call, so a child is never granted without its
     * root.
     */
    private static void awardWithRoot(ServerPlayer player, Identifier advancementId, String criterion) {
        MinecraftServer server = player.level().getServer();
        award(player, server, HAPPY_CAMPER, "discover_campsites");
        award(player, server, advancementId, criterion);
    }

    /**
     * An unknown id counts as not complete. getOrStartProgress returns the player's progress for
     * the advancement and starts an entry if there is none. isDone reports whether its
     * requirements are met.
     */
    private static boolean isComplete(ServerPlayer player, MinecraftServer server, Identifier advancementId) {
        AdvancementHolder advancement = server.getAdvancements().get(advancementId);
        if (advancement == null) {
            return false;
        }
        AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
        return progress.isDone();
    }

    /**
     * Does nothing when the server has no advancement with this id.
     */
    private static void award(ServerPlayer player, MinecraftServer server, Identifier advancementId, String criterion) {
        AdvancementHolder advancement = server.getAdvancements().get(advancementId);
        if (advancement == null) {
            return;
        }
        player.getAdvancements().award(advancement, criterion);
    }

    /**
     * Puts a path in the outpostzerocampsites namespace, so "happy_camper" becomes
     * outpostzerocampsites:happy_camper.
     */
    private static Identifier id(String path) {
        return Identifier.parse("outpostzerocampsites:" + path);
    }
}
