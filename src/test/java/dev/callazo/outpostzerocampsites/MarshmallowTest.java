/*
 * Tests the marshmallow on a stick. Crafted from a marshmallow and a stick, it roasts from Raw
 * through Warm and Golden to Burnt while held near a lit campfire. The stage shows up in the item
 * name, the JEI subtype, the roast_stage model property and an advancement. Stacks are built at a
 * given stage through createStageStack, and the tests also check eating the marshmallow and
 * crafting a breaded s'more, each of which leaves the stick.
 */
package dev.callazo.outpostzerocampsites;

import static dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem.RoastStage.*;
import static dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem.getRoastStage;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import java.util.List;
import mezz.jei.api.ingredients.subtypes.UidContext;
import net.minecraft.client.renderer.item.properties.numeric.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;
import standin.client.*;

class MarshmallowTest {
    /**
     * Puts a vanilla campfire one block south of the player's column at (0, 64, 1), lit or not;
     * pitch 60 tilts the view down toward it.
     */
    private static ServerPlayer atCampfire(TestWorld world, boolean lit) {
        world.level.setBlock(new BlockPos(0, 64, 1), Blocks.CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, lit), 3);
        ServerPlayer player = world.player("P", 0.5, 0.5);
        player.setXRot(60);
        return player;
    }

    private static ItemStack stick(MarshmallowOnStickItem.RoastStage stage) {
        return MarshmallowOnStickItem.createStageStack(OpzcItems.MARSHMALLOW_ON_A_STICK.get(), stage);
    }

    private static CraftingInput grid(Item item, ItemStack stack) {
        return CraftingInput.of(2, 1, List.of(new ItemStack(item), stack));
    }

    @Test
    void roastsAtLitCampfire() {
        TestWorld world = new TestWorld();
        ServerPlayer player = atCampfire(world, true);
        Client.start(world.server);
        var model = RangeSelectItemModelProperties.ID_MAPPER.get(Identifier.parse("outpostzerocampsites:roast_stage")).codec().parse(new JsonObject()).getOrThrow();
        CraftingInput input = grid(OpzcItems.MARSHMALLOW.get(), new ItemStack(Items.STICK));
        player.setItemInHand(MAIN_HAND, world.server.getRecipeManager().getRecipeFor(input, world.level).orElseThrow().assemble(input));
        var roast = world.server.getAdvancements().get(Identifier.parse("outpostzerocampsites:roast_in_style"));
        // at holds the cumulative tick checkpoints, and stage holds the stage expected at each.
        // The roast turns Warm at tick 80, Golden at 180 and Burnt at 300.
        int[] at = {79, 80, 179, 180, 299, 300, 400}, stage = {0, 1, 1, 2, 2, 3, 3};
        String[] names = {"Raw", "Warm", "Golden", "Burnt"};
        float[] values = {0, 0.34F, 0.67F, 1};
        // t carries the previous checkpoint, so the ticks run are 79, 1, 99, 1, 119, 1 and 100.
        for (int i = 0, t = 0; i < 7; t = at[i++]) {
            world.tick(at[i] - t);
            ItemStack held = player.getMainHandItem();
            assertEquals(names[stage[i]] + " Marshmallow on a Stick", held.getHoverName().getString());
            assertEquals(stage[i], Jei.subtypeData(held, UidContext.Ingredient));
            // Stages map to model values 0, 0.34, 0.67 and 1, and the advancement is earned from
            // the first Warm checkpoint on.
            assertEquals(values[stage[i]], ((RangeSelectItemModelProperty) model).get(held, null, player, 0));
            assertEquals(i > 0, player.getAdvancements().getOrStartProgress(roast).isDone());
        }
    }

    @Test
    void roastsOnlyHeldAtLitCampfireInReach() {
        TestWorld world = new TestWorld();
        ServerPlayer player = atCampfire(world, false);
        ItemStack pocket = stick(RAW), held = stick(RAW), warm = stick(WARM);
        player.getInventory().setItem(5, pocket);
        player.setItemInHand(OFF_HAND, held);
        // 100 ticks beside an unlit campfire leave the held stick raw.
        world.tick(100);
        world.level.setBlock(new BlockPos(0, 64, 1), Blocks.CAMPFIRE.defaultBlockState(), 3);
        // The fire is relit, but the player now stands at z -2.5, 3.5 blocks from the fire, at
        // pitch 20, and the stick still stays raw.
        player.snapTo(0.5, 64, -2.5, 0, 20);
        world.tick(100);
        assertEquals(RAW, getRoastStage(held), "unlit, far");
        player.snapTo(0.5, 64, 0.5, 0, 60);
        player.setItemInHand(MAIN_HAND, warm);
        world.tick(80);
        // After 80 ticks back in place, the held raw stick turns warm and the pocketed one does
        // not roast.
        assertEquals(List.of(RAW, WARM, WARM), List.of(getRoastStage(pocket), getRoastStage(held), getRoastStage(warm)));
        world.tick(20);
        // The stick made at WARM reaches GOLDEN after 100 ticks, the gap between the 80 and 180
        // thresholds.
        assertEquals(GOLDEN, getRoastStage(warm));
    }

    @Test
    void eatenOrCraftedByStageLeavesStick() {
        TestWorld world = new TestWorld();
        ServerPlayer player = world.player("P", 0.5, 0.5);
        player.getFoodData().setFoodLevel(0);
        player.setItemInHand(MAIN_HAND, stick(GOLDEN));
        player.gameMode.useItem(player, world.level, player.getMainHandItem(), MAIN_HAND);
        world.tick(16);
        // Eating a golden marshmallow from food level 0 takes 16 ticks and restores 4, leaving one
        // plain stick in the hand.
        assertEquals(4, player.getFoodData().getFoodLevel());
        assertEquals("1 minecraft:stick", player.getMainHandItem().toString());

        var smore = world.server.getRecipeManager().byKey(Identifier.parse("outpostzerocampsites:breaded_smore_golden")).orElseThrow();
        CraftingInput input = grid(Items.BREAD, stick(GOLDEN));
        assertTrue(smore.matches(input, world.level) && smore.assemble(input).is(OpzcItems.BREADED_SMORE_GOLDEN.get()));
        // Bread is consumed and the marshmallow slot gives back a stick. A warm marshmallow does
        // not match the golden recipe.
        assertEquals("[0 minecraft:air, 1 minecraft:stick]", smore.getRemainingItems(input).toString());
        assertFalse(smore.matches(grid(Items.BREAD, stick(WARM)), world.level));
    }
}
