/*
 * Checks the mod's tools and items in a live game. It covers anvil combining and repair of the
 * fire axe and bear claws, wall climbing on a client player, grey tooltip lines, the creative
 * tab's order, and the root advancement on login. Server-side tests build a fresh TestWorld each.
 * Climbing tests also start a client on that server and tick only the local player, with keys held
 * through its input.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;
import dev.callazo.outpostzerocampsites.registry.OpzcCreativeTabs;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;

import org.junit.jupiter.api.Test;
import standin.client.Client;

class ToolsTest {
    /**
     * Carries each stack and clicks it into input slot 0 and then slot 1, then reads result slot
     * 2; an empty result means the anvil refuses the pair. Needs at least two stacks, and any
     * beyond the second are ignored.
     */
    private static ItemStack anvil(ServerPlayer player, ItemStack... in) {
        AnvilMenu menu = new AnvilMenu(1, player.getInventory());
        for (int slot = 0; slot < 2; slot++) {
            menu.setCarried(in[slot]);
            menu.clicked(slot, 0, ClickType.PICKUP, player);
        }
        return menu.getSlot(2).getItem();
    }

    private static ItemStack worn(Item item) {
        ItemStack stack = new ItemStack(item);
        stack.setDamageValue(100);
        return stack;
    }

    @Test
    void fireAxeInAnvil() {
        ServerPlayer player = new TestWorld().player("Smith", 0, 0);
        Item axe = OpzcItems.FIRE_AXE.get(), claw = OpzcItems.BEAR_CLAW.get();
        // Two worn fire axes cannot be combined.
        assertTrue(anvil(player, worn(axe), worn(axe)).isEmpty());
        // Both inputs start at damage 100 from worn(), so one iron ingot takes 62 points off the
        // axe.
        assertEquals(38, anvil(player, worn(axe), new ItemStack(Items.IRON_INGOT)).getDamageValue());
        // Two worn claws merge into one fully repaired claw.
        ItemStack claws = anvil(player, worn(claw), worn(claw));
        assertTrue(claws.is(claw) && claws.getDamageValue() == 0);
    }

    /** A client player; a wall at z = 1, a cliff at x >= 10, z <= 0. */
    private static LocalPlayer climber(Item main, Item off) {
        // Builds a new server world per call and starts a client on it; the blocks below go into
        // the client level, where the local player moves.
        var minecraft = Client.start(new TestWorld().server);
        // Stone goes where x <= 2 and y = 63 (a floor), or z = 1 above 63 (a wall whose face is at
        // z = 1.0). It also goes where x >= 10 and either z <= 0 up to y = 63 (a cliff with its
        // top at 64 and its edge at z = 1.0), or y = 57 (ground below the cliff).
        for (int x = -2; x <= 12; x++)
            for (int y = 57; y <= 72; y++)
                for (int z = -3; z <= 3; z++)
                    if (x <= 2 && (y == 63 || z == 1 && y > 63) || x >= 10 && (z <= 0 && y <= 63 || y == 57))
                        minecraft.level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(main));
        minecraft.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(off));
        return minecraft.player;
    }

    /** Holds f forward, j jump, s sneak. */
    private static void hold(LocalPlayer player, String keys, int ticks) {
        // Input's flags are forward, backward, left, right, jump, shift, sprint; only forward,
        // jump and shift are ever set.
        player.input.keyPresses = new Input(keys.contains("f"), false, false, false, keys.contains("j"), keys.contains("s"), false);
        // A y of 1 is full forward impulse, and x stays 0, so there is no strafing.
        player.input.moveVector = new Vec2(0.0F, keys.contains("f") ? 1.0F : 0.0F);
        // Only the local player ticks, not the server.
        for (int i = 0; i < ticks; i++) player.tick();
    }

    /** Height gained in ten ticks at the wall. */
    private static double climb(LocalPlayer player, float yaw, String keys) {
        // Yaw 0 faces +z, toward the wall. With half a player width of 0.3, the box reaches z
        // 0.99, just short of the wall face at 1.0.
        player.snapTo(0.5, 66, 0.69, yaw, 0.0F);
        // Clears velocity left over from an earlier call, so each measurement starts at rest.
        player.setDeltaMovement(0.0, 0.0, 0.0);
        hold(player, keys, 10);
        // Negative when the player slid or fell.
        return player.getY() - 66;
    }

    @Test
    void clawsClimbWalls() {
        Item claw = OpzcItems.BEAR_CLAW.get(), diamond = OpzcItems.DIAMOND_TIPPED_BEAR_CLAW.get();
        LocalPlayer player = climber(claw, claw);
        // Jumping with a claw in each hand climbs 1.44 in ten ticks.
        assertEquals(1.44, climb(player, 0, "j"), 1e-6);
        // Sneaking goes down 0.72, half the climbing rate.
        assertEquals(-0.72, climb(player, 0, "s"), 1e-6);
        // With no keys the player hangs still on the wall.
        assertEquals(0.0, climb(player, 0, ""), 1e-6);
        // Diamond-tipped claws climb 1.8, a quarter faster: 1.44 * 1.25 = 1.8.
        assertEquals(1.8, climb(climber(diamond, diamond), 0, "j"), 1e-6);
        // With a claw in only one hand the player does not cling, and falls more than 1.2.
        assertTrue(climb(climber(claw, Items.STICK), 0, "j") < -1.2);
        // Fills block column (0, 0) from y 64 to 68, which holds the start position at x 0.5, y
        // 66, z 0.69.
        for (int y = 64; y <= 68; y++) player.level().setBlock(new BlockPos(0, y, 0), Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
        // In water the claws no longer hold the player still.
        assertTrue(climb(player, 0, "") < -0.1);
    }

    @Test
    void climbingRules() {
        var player = climber(OpzcItems.BEAR_CLAW.get(), OpzcItems.BEAR_CLAW.get());
        // Walking forward into the wall climbs as fast as jumping.
        assertEquals(1.44, climb(player, 0, "f"), 1e-6);
        // Facing away at yaw 180, forward leaves the height unchanged.
        assertEquals(0.0, climb(player, 180, "f"), 1e-6);
        // Places the player on the cliff top, 0.13 short of its edge at z = 1.0.
        player.snapTo(11.5, 64, 0.87, 0.0F, 0.0F);
        // Two idle ticks before stepping.
        hold(player, "", 2);
        hold(player, "fs", 1);
        // Forward with sneak in one tick carries the player 0.45 past the start, beyond the edge,
        // and it begins down the cliff face instead of stopping at the edge.
        assertEquals(1.32, player.getZ(), 1e-6);
        assertEquals(63.9, player.getY(), 1e-6);
        hold(player, "s", 10);
        // Ten more ticks of sneak lower it 0.8 down the cliff face.
        assertEquals(63.1, player.getY(), 1e-6);
        player.getAbilities().flying = true;
        // With flying on, sneaking at the wall leaves the height unchanged.
        assertEquals(0.0, climb(player, 0, "s"), 1e-6);
    }

    @Test
    void tooltips() {
        // The world itself is unused; building it boots the mod so the items below exist.
        new TestWorld();
        Map<String, Item> lines = Map.of("Hold in your off hand while fishing", OpzcItems.FISH_BAIT.get(), "An ingredient of marshmallows",
                OpzcItems.GELATIN.get(), "Put it on a stick and roast it", OpzcItems.MARSHMALLOW.get(), "Made with a burnt marshmallow",
                OpzcItems.COOKIE_SMORE_BURNT.get(), "Keeps the loot of what dies in it", OpzcItems.ADVANCED_BEAR_TRAP.get());
        lines.forEach((line, item) -> {
            // Index 0 is the item name, so index 1 is the first added line; no player is passed.
            var tooltip = new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).get(1);
            assertEquals(line, tooltip.getString());
            assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GRAY), tooltip.getStyle().getColor());
        });
    }

    @Test
    void creativeTab() {
        new TestWorld();
        // Marshmallow-on-stick stacks appear as their roast stage names, RAW to BURNT; every other
        // stack appears as its item's path.
        assertEquals("healing_campfire campfire_log fire_axe bear_claw diamond_tipped_bear_claw bear_trap advanced_bear_trap lantern heavy_chain"
                + " fish_bait fish_trap advanced_fish_trap gelatin marshmallow RAW WARM GOLDEN BURNT breaded_smore_warm breaded_smore_golden"
                + " breaded_smore_burnt cookie_smore_warm cookie_smore_golden cookie_smore_burnt brown_bear_spawn_egg black_bear_spawn_egg",
                String.join(" ", OpzcCreativeTabs.OUTPOSTZERO_CAMPSITES.get().getDisplayItems().stream().map(s -> s.getItem() instanceof
                        MarshmallowOnStickItem ? MarshmallowOnStickItem.getRoastStage(s).name() : s.getItem().toString().substring(21)).toList()));
    }

    @Test
    void rootOnLogin() {
        TestWorld world = new TestWorld();
        var manager = world.server.getAdvancements();
        var root = manager.get(Identifier.parse("outpostzerocampsites:happy_camper"));
        ServerPlayer player = world.player("Camper", 0, 0);
        // A player who has just joined lacks the root happy_camper.
        assertFalse(player.getAdvancements().getOrStartProgress(root).isDone());
        // Awards the lure_creature criterion of taken_the_bait to this player.
        player.getAdvancements().award(manager.get(Identifier.parse("outpostzerocampsites:taken_the_bait")), "lure_creature");
        // A second login under the same name gets the same UUID, and that player's root shows as
        // done.
        assertTrue(world.player("Camper", 0, 0).getAdvancements().getOrStartProgress(root).isDone());
    }
}
