// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Implements neither Recipe nor CraftingRecipe and has no group, category or codec, unlike the
 * game's shapeless recipe.
 */
public final class ShapelessRecipe {
    private final ItemStack result;
    private final List<Ingredient> ingredients;

    public ShapelessRecipe(ItemStack result, List<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = List.copyOf(ingredients);
    }

    public static ShapelessRecipe fromJson(JsonObject json) {
        List<Ingredient> ingredients = new ArrayList<>();
        for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
            ingredients.add(Ingredient.fromJson(ingredient));
        }
        JsonObject result = json.getAsJsonObject("result");
        Identifier id = Identifier.parse(result.get("id").getAsString());
        Item item = BuiltInRegistries.ITEM.getValue(id);
        if (item == null) {
            throw new IllegalArgumentException("Unknown result item " + id);
        }
        return new ShapelessRecipe(new ItemStack(item, result.has("count") ? result.get("count").getAsInt() : 1), ingredients);
    }

    /** Each non-empty stack of the grid is taken by a different ingredient, and every ingredient takes one. */
    public boolean matches(CraftingInput input, Level level) {
        List<ItemStack> stacks = input.items().stream().filter(stack -> !stack.isEmpty()).toList();
        return stacks.size() == ingredients.size() && assign(stacks, 0, new boolean[ingredients.size()]);
    }

    private boolean assign(List<ItemStack> stacks, int index, boolean[] used) {
        if (index == stacks.size()) {
            return true;
        }
        for (int i = 0; i < ingredients.size(); i++) {
            if (!used[i] && ingredients.get(i).test(stacks.get(index))) {
                used[i] = true;
                if (assign(stacks, index + 1, used)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    public ItemStack assemble(CraftingInput input) { return result.copy(); }

    /** What stays in each grid slot after crafting: the item's craft remainder. */
    public List<ItemStack> getRemainingItems(CraftingInput input) {
        List<ItemStack> remaining = new ArrayList<>();
        for (ItemStack stack : input.items()) {
            remaining.add(stack.isEmpty() ? ItemStack.EMPTY : stack.getItem().getCraftingRemainder());
        }
        return remaining;
    }
}
