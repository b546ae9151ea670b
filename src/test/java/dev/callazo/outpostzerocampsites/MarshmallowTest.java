package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;
import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem.RoastStage;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import mezz.jei.api.ingredients.subtypes.UidContext;

import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;

import org.junit.jupiter.api.Test;
import standin.client.Client;
import standin.client.Jei;

class MarshmallowTest {
    private static ServerPlayer atCampfire(TestWorld world, boolean lit) {
        world.level.setBlock(new BlockPos(0, 64, 1), Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit), Block.UPDATE_ALL);
        ServerPlayer player = world.player("Roaster", 0.5, 0.5);
        player.setXRot(60.0F);
        return player;
    }

    private static ItemStack stick(RoastStage stage) {
        return MarshmallowOnStickItem.createStageStack(OpzcItems.MARSHMALLOW_ON_A_STICK.get(), stage);
    }

    private static CraftingInput grid(ItemStack... stacks) {
        return CraftingInput.of(stacks.length, 1, List.of(stacks));
    }

    @Test
    void rawMarshmallowRoastsAtLitCampfire() {
        TestWorld world = new TestWorld();
        ServerPlayer player = atCampfire(world, true);
        CraftingInput input = grid(new ItemStack(OpzcItems.MARSHMALLOW.get()), new ItemStack(Items.STICK));
        ItemStack stack = world.server.getRecipeManager().getRecipeFor(input, world.level).orElseThrow().assemble(input);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        var advancement = world.server.getAdvancements().get(Identifier.parse("outpostzerocampsites:roast_in_style"));
        int[] at = {79, 80, 179, 180, 299, 300, 400};
        String[] names = {"Raw", "Warm", "Warm", "Golden", "Golden", "Burnt", "Burnt"};
        for (int i = 0, ticks = 0; i < at.length; ticks = at[i++]) {
            world.tick(at[i] - ticks);
            assertEquals(names[i] + " Marshmallow on a Stick", player.getMainHandItem().getHoverName().getString(), "at " + at[i]);
            assertEquals(i > 0, player.getAdvancements().getOrStartProgress(advancement).isDone());
        }
        List<String> tooltip = new ArrayList<>();
        stack.getItem().appendHoverText(stack, null, null, line -> tooltip.add(line.getString()), null);
        assertEquals(List.of("A little too long in the fire"), tooltip);
    }

    @Test
    void roastsOnlyWhenHeldAtLitCampfireInReach() {
        TestWorld world = new TestWorld();
        ServerPlayer player = atCampfire(world, false);
        ItemStack pocket = stick(RoastStage.RAW);
        player.getInventory().setItem(5, pocket);
        ItemStack held = stick(RoastStage.RAW);
        player.setItemInHand(InteractionHand.OFF_HAND, held);
        world.tick(100);
        assertEquals(RoastStage.RAW, MarshmallowOnStickItem.getRoastStage(held), "unlit");
        world.level.setBlock(new BlockPos(0, 64, 1), Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        player.setXRot(0.0F);
        world.tick(100);
        assertEquals(RoastStage.RAW, MarshmallowOnStickItem.getRoastStage(held), "looking away");
        player.setXRot(60.0F);
        player.setPos(0.5, 64, -2.5);
        world.tick(100);
        assertEquals(RoastStage.RAW, MarshmallowOnStickItem.getRoastStage(held), "out of reach");
        player.setPos(0.5, 64, 0.5);
        ItemStack warm = stick(RoastStage.WARM);
        player.setItemInHand(InteractionHand.MAIN_HAND, warm);
        world.tick(80);
        assertEquals(RoastStage.WARM, MarshmallowOnStickItem.getRoastStage(held), "off hand");
        assertEquals(RoastStage.WARM, MarshmallowOnStickItem.getRoastStage(warm));
        world.tick(20);
        assertEquals(RoastStage.GOLDEN, MarshmallowOnStickItem.getRoastStage(warm), "a warm one starts at 80");
        assertEquals(RoastStage.RAW, MarshmallowOnStickItem.getRoastStage(pocket));
    }

    @Test
    void eatenByStageLeavesStick() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("Eater", 0.5, 0.5);
        player.getFoodData().setFoodLevel(0);
        ItemStack golden = stick(RoastStage.GOLDEN);
        player.setItemInHand(InteractionHand.MAIN_HAND, golden);
        player.gameMode.useItem(player, world.level, golden, InteractionHand.MAIN_HAND);
        world.tick(16);
        assertEquals(4, player.getFoodData().getFoodLevel());
        assertTrue(player.getMainHandItem().is(Items.STICK) && player.getMainHandItem().getCount() == 1);
    }

    @Test
    void smoreTakesMarshmallowAtItsStageAndLeavesStick() {
        TestWorld world = new TestWorld();
        var recipes = world.server.getRecipeManager();
        var golden = recipes.byKey(Identifier.parse("outpostzerocampsites:breaded_smore_golden")).orElseThrow();
        CraftingInput input = grid(stick(RoastStage.GOLDEN), new ItemStack(Items.BREAD));
        assertTrue(golden.matches(input, world.level));
        assertTrue(golden.assemble(input).is(OpzcItems.BREADED_SMORE_GOLDEN.get()));
        List<ItemStack> left = golden.getRemainingItems(input);
        assertTrue(left.get(0).is(Items.STICK) && left.get(1).isEmpty());
        CraftingInput warm = grid(new ItemStack(Items.BREAD), stick(RoastStage.WARM));
        assertFalse(golden.matches(warm, world.level));
        assertTrue(recipes.getRecipeFor(warm, world.level).orElseThrow().assemble(warm).is(OpzcItems.BREADED_SMORE_WARM.get()));
        assertTrue(recipes.getRecipeFor(grid(new ItemStack(Items.BREAD), stick(RoastStage.RAW)), world.level).isEmpty());
    }

    @Test
    void jeiAndItemModelsTellStagesApart() {
        TestWorld world = new TestWorld();
        ServerPlayer player = atCampfire(world, true);
        Client.start(world.server);
        RangeSelectItemModelProperty stage = (RangeSelectItemModelProperty) RangeSelectItemModelProperties.ID_MAPPER
                .get(Identifier.parse("outpostzerocampsites:roast_stage")).codec().parse(new JsonObject()).getOrThrow();
        float[] values = {0.0F, 0.34F, 0.67F, 1.0F};
        for (RoastStage roast : RoastStage.values()) {
            assertEquals(roast.ordinal(), Jei.subtypeData(stick(roast), UidContext.Ingredient));
            assertEquals(values[roast.ordinal()], stage.get(stick(roast), null, null, 0));
        }
        ConditionalItemModelProperty lit = (ConditionalItemModelProperty) ConditionalItemModelProperties.ID_MAPPER
                .get(Identifier.parse("outpostzerocampsites:campfire_lighting")).codec().parse(new JsonObject()).getOrThrow();
        ItemStack held = stick(RoastStage.RAW);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        assertTrue(lit.get(held, null, player, 0, ItemDisplayContext.GROUND));
        assertFalse(lit.get(stick(RoastStage.RAW), null, player, 0, ItemDisplayContext.GROUND));
    }
}
