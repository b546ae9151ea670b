// Stand-in for Minecraft 26.1: net.minecraft.world.item.crafting.RecipeManager, the crafting_shapeless recipes of data/<ns>/recipe/*.json, read on first use.
package net.minecraft.world.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
