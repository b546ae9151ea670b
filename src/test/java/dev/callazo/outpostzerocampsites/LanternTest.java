/*
 * Checks the fuel-burning lantern, which is placed unlit, takes coal or charcoal by use, and
 * counts fuel ticks down while lit. Light is 15 while it burns and 0 once dry. Breaking it keeps
 * the remaining fuel on the dropped item, shown in its tooltip and in the Jade tooltip, and
 * placing it again restores that fuel unlit. It also covers refusing fuel, the lantern going out
 * when waterlogged, and heavy chain placement against it.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;
import standin.client.Client;
import standin.client.Jade;

class LanternTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Clicks the top of the block below POS so the stack is placed at POS, then returns the block
     * entity found there.
     */
    private static LanternBlockEntity place(TestWorld world, ServerPlayer player, ItemStack stack) {
        world.useOn(player, stack, POS.below(), Direction.UP);
        return (LanternBlockEntity) world.level.getBlockEntity(POS);
    }

    private static BlockState state(TestWorld world) {
        return world.level.getBlockState(POS);
    }

    private static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void lanternBurnsFuelAndKeepsItWhenBroken() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("alex", 0.5, 2.5);
        LanternBlockEntity lantern = place(world, player, new ItemStack(OpzcItems.LANTERN.get()));
        assertFalse(state(world).getValue(LanternBlock.LIT));
        ItemStack coal = new ItemStack(Items.COAL, 2);
        // One coal is taken from the stack of two and gives 15000 fuel ticks.
        world.useOn(player, coal, POS, Direction.NORTH);
        assertEquals(1, coal.getCount());
        assertEquals(15000, lantern.getFuelTicks());
        assertEquals(15, state(world).getLightEmission());
        // After 14999 ticks one fuel tick remains and the lantern is still lit; the last tick
        // empties it and drops its light to 0.
        world.tick(14999);
        assertEquals(1, lantern.getFuelTicks());
        assertTrue(state(world).getValue(LanternBlock.LIT));
        world.tick(1);
        assertEquals(0, lantern.getFuelTicks());
        assertEquals(0, state(world).getLightEmission());

        world.useOn(player, new ItemStack(Items.CHARCOAL), POS, Direction.NORTH);
        assertEquals(9000, lantern.getFuelTicks());
        // Charcoal gives 9000 ticks, and 9000 - 1234 = 7766 ticks of burning leave 1234 in the
        // lantern when it is broken.
        world.tick(9000 - 1234);
        player.gameMode.destroyBlock(POS);
        ItemStack dropped = world.level.getAllEntities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).getItem()).findFirst().orElseThrow();
        assertTrue(dropped.is(OpzcItems.LANTERN.get()));
        // 1234 ticks at 20 per second is 61.7 seconds, shown as 62s.
        assertEquals(List.of("Lantern", "Burns coal or charcoal", "62s remaining"),
                text(dropped.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL)));
        // The dropped item carries its fuel back into the world, but the lantern comes back unlit.
        assertEquals(1234, place(world, player, dropped).getFuelTicks());
        assertFalse(state(world).getValue(LanternBlock.LIT));

        Client.start(world.server);
        assertEquals(List.of("State: Off", "62s remaining"), text(Jade.tooltip(world.level, POS)));
        // An empty-handed use relights a lantern that still has fuel.
        world.useOn(player, ItemStack.EMPTY, POS, Direction.NORTH);
        assertTrue(state(world).getValue(LanternBlock.LIT));
        // A heavy chain used on the east face goes into the neighbouring block with its axis along
        // X.
        world.useOn(player, new ItemStack(OpzcItems.HEAVY_CHAIN.get()), POS, Direction.EAST);
        assertEquals(Direction.Axis.X, world.level.getBlockState(POS.relative(Direction.EAST)).getValue(ChainBlock.AXIS));
    }

    @Test
    void fuelOnlyFillsAnEmptyDryLantern() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("alex", 0.5, 2.5);
        LanternBlockEntity lantern = place(world, player, new ItemStack(OpzcItems.LANTERN.get()));
        // A stick is not fuel, so the count stays 0.
        world.useOn(player, new ItemStack(Items.STICK), POS, Direction.NORTH);
        assertEquals(0, lantern.getFuelTicks());
        world.useOn(player, new ItemStack(Items.CHARCOAL), POS, Direction.NORTH);
        world.tick(100);
        ItemStack coal = new ItemStack(Items.COAL);
        // After charcoal and 100 ticks of burning, 8900 remain. A lantern that still has fuel
        // refuses the coal, so the coal count and fuel stay the same.
        world.useOn(player, coal, POS, Direction.NORTH);
        assertEquals(1, coal.getCount());
        assertEquals(8900, lantern.getFuelTicks());
        // Across these uses the lantern place sound at volume 0.6 is played exactly once.
        assertEquals(1, world.level.playedSounds().stream().filter(s -> s.sound() == SoundEvents.LANTERN_PLACE && s.volume() == 0.6F).count());

        player.setXRot(35.0F);
        // Pitch 35 and yaw 180 point the player at z 2.5 north and down toward the lantern, so the
        // bucket waterlogs it.
        player.setYRot(180.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WATER_BUCKET));
        player.getMainHandItem().use(world.level, player, InteractionHand.MAIN_HAND);
        assertTrue(state(world).getValue(LanternBlock.WATERLOGGED));
        // Waterlogged, it goes out and 100 ticks burn no fuel.
        world.tick(100);
        assertFalse(state(world).getValue(LanternBlock.LIT));
        assertEquals(8900, lantern.getFuelTicks());
    }
}
