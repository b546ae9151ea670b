// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;
import net.neoforged.neoforge.common.crafting.IngredientType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;
    private final TagKey<Item> tag;
    private final ICustomIngredient customIngredient;

    private Ingredient(List<Item> items, TagKey<Item> tag, ICustomIngredient customIngredient) {
        this.items = items;
        this.tag = tag;
        this.customIngredient = customIngredient;
    }

    public Ingredient(ICustomIngredient customIngredient) {
        this(List.of(), null, customIngredient);
    }

    public static Ingredient of(Item... items) { return new Ingredient(List.of(items), null, null); }

    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag, null); }

    /** "ns:item", "#ns:tag", a list of item ids, or {"neoforge:ingredient_type": id, ...} decoded by that type's codec. */
    public static Ingredient fromJson(JsonElement json) {
        if (json.isJsonArray()) {
            List<Item> items = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> items.add(item(element.getAsString())));
            return new Ingredient(List.copyOf(items), null, null);
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            Identifier typeId = Identifier.parse(object.get("neoforge:ingredient_type").getAsString());
            IngredientType<?> type = NeoForgeRegistries.INGREDIENT_TYPES.getValue(typeId);
            if (type == null) {
                throw new IllegalArgumentException("Unknown ingredient type " + typeId);
            }
            return new Ingredient(type.codec().codec().parse(object).getOrThrow());
        }
        String id = json.getAsString();
        return id.startsWith("#")
                ? of(TagKey.create(Registries.ITEM, Identifier.parse(id.substring(1))))
                : of(item(id));
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
        if (item == null) {
            throw new IllegalArgumentException("Unknown item " + id);
        }
        return item;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (customIngredient != null) {
            return customIngredient.test(stack);
        }
        return !stack.isEmpty() && (tag != null ? stack.is(tag) : items.contains(stack.getItem()));
    }
}
