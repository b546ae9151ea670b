// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import standin.DataPack;

public class RecipeManager {
    private Map<Identifier, ShapelessRecipe> recipes;

    public RecipeManager() {
    }

    private Map<Identifier, ShapelessRecipe> recipes() {
        if (recipes == null) {
            recipes = new LinkedHashMap<>();
            for (Map.Entry<Identifier, JsonElement> entry : DataPack.list("recipe").entrySet()) {
                JsonObject json = entry.getValue().getAsJsonObject();
                // Other recipe types, shaped crafting among them, are dropped here, so lookups
                // never find them.
                if (json.get("type").getAsString().equals("minecraft:crafting_shapeless")) {
                    recipes.put(entry.getKey(), ShapelessRecipe.fromJson(json));
                }
            }
        }
        return recipes;
    }

    public Optional<ShapelessRecipe> byKey(Identifier id) { return Optional.ofNullable(recipes().get(id)); }

    public Optional<ShapelessRecipe> getRecipeFor(CraftingInput input, Level level) {
        return recipes().values().stream().filter(recipe -> recipe.matches(input, level)).findFirst();
    }
}
