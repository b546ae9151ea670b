/*
 * Recipe ingredient that matches a marshmallow on a stick only when the stack's roast stage id
 * equals the configured stage, so recipes can require a specific doneness. The codec reads the
 * number from a "stage" field and rejects values outside 0 to 3. test checks each candidate stack,
 * while display builds a sample stack at the matching stage for recipe viewers.
 */
package dev.callazo.outpostzerocampsites.recipe.ingredient;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import dev.callazo.outpostzerocampsites.registry.OpzcRegistries;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;
import net.neoforged.neoforge.common.crafting.IngredientType;

import org.jetbrains.annotations.NotNull;

public record RoastStageIngredient(int stage) implements ICustomIngredient {
    public static final MapCodec<RoastStageIngredient> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.intRange(0, 3).fieldOf("stage").forGetter(RoastStageIngredient::stage)
    ).apply(instance, RoastStageIngredient::new));

    @Override
    public boolean test(ItemStack stack) {
        return stack.is(OpzcItems.MARSHMALLOW_ON_A_STICK.get()) && MarshmallowOnStickItem.getRoastStage(stack).id() == stage;
    }

    @Override
    public @NotNull Stream<Holder<Item>> items() {
        return Stream.of(OpzcItems.MARSHMALLOW_ON_A_STICK);
    }

    /**
     * Not simple because test reads the stack's roast stage as well as its item, so matching
     * cannot be reduced to the item list that items() returns.
     */
    @Override
    public boolean isSimple() {
        return false;
    }

    @Override
    public @NotNull IngredientType<?> getType() {
        return OpzcRegistries.ROAST_STAGE_INGREDIENT.get();
    }

    @Override
    public @NotNull SlotDisplay display() {
        return new SlotDisplay.ItemStackSlotDisplay(
                ItemStackTemplate.fromNonEmptyStack(MarshmallowOnStickItem.createStageStack(OpzcItems.MARSHMALLOW_ON_A_STICK.get(), roastStage()))
        );
    }

    private MarshmallowOnStickItem.RoastStage roastStage() {
        // Maps the stage number to the stage used for the display stack. For example, 2 gives
        // GOLDEN, and 0 or any other value falls through to RAW.
        return switch (stage) {
            case 1 -> MarshmallowOnStickItem.RoastStage.WARM;
            case 2 -> MarshmallowOnStickItem.RoastStage.GOLDEN;
            case 3 -> MarshmallowOnStickItem.RoastStage.BURNT;
            default -> MarshmallowOnStickItem.RoastStage.RAW;
        };
    }
}
