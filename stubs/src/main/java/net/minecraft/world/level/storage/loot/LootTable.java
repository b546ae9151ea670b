// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The plainest form of a loot table: pools with (constant or uniform) rolls, entries of type item (with weight and
 * set_count), loot_table and empty. Conditions and other functions are not read.
 */
public final class LootTable {
    public static final LootTable EMPTY = new LootTable(List.of());
    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    public static LootTable fromJson(JsonElement json) {
        List<Pool> pools = new ArrayList<>();
        JsonObject table = json.getAsJsonObject();
        if (table.has("pools")) {
            for (JsonElement poolJson : table.getAsJsonArray("pools")) {
                JsonObject pool = poolJson.getAsJsonObject();
                List<Entry> entries = new ArrayList<>();
                for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
                    entries.add(Entry.fromJson(entryJson.getAsJsonObject()));
                }
                pools.add(new Pool(pool.get("rolls"), entries));
            }
        }
        return new LootTable(pools);
    }

    public List<ItemStack> getRandomItems(LootParams params) { return getRandomItems(params, params.getLevel().getRandom()); }

    private List<ItemStack> getRandomItems(LootParams params, RandomSource random) {
        List<ItemStack> result = new ArrayList<>();
        for (Pool pool : pools) {
            pool.roll(params, random, result);
        }
        return result;
    }

    /** Rolls the table and puts the stacks into random empty slots of the container. */
    public void fill(Container container, LootParams params, long seed) {
        RandomSource random = seed == 0L ? params.getLevel().getRandom() : RandomSource.create(seed);
        List<Integer> empty = new ArrayList<>();
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            if (container.getItem(slot).isEmpty()) {
                empty.add(slot);
            }
        }
        for (ItemStack stack : getRandomItems(params, random)) {
            // Leftover stacks are dropped silently here, where the game logs a warning and first
            // shuffles and splits stacks over the free slots.
            if (empty.isEmpty()) {
                return;
            }
            container.setItem(empty.remove(random.nextInt(empty.size())), stack);
        }
    }

    /** A number provider: a constant, {"type": "minecraft:constant", "value"} or {"type": "minecraft:uniform", "min", "max"}. */
    private static int number(JsonElement json, RandomSource random) {
        if (json == null) {
            return 1;
        }
        if (json.isJsonPrimitive()) {
            return (int) Math.floor(json.getAsFloat());
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("value")) {
            return (int) Math.floor(object.get("value").getAsFloat());
        }
        // An object without value counts as uniform here, so binomial and the game's other number
        // providers fail on the missing min.
        int min = (int) Math.floor(object.get("min").getAsFloat());
        int max = (int) Math.floor(object.get("max").getAsFloat());
        return max <= min ? min : min + random.nextInt(max - min + 1);
    }

    private record Pool(JsonElement rolls, List<Entry> entries) {
        void roll(LootParams params, RandomSource random, List<ItemStack> result) {
            int totalWeight = entries.stream().mapToInt(Entry::weight).sum();
            // Bonus rolls and entry quality scaled by luck are left out, unlike in the game.
            for (int roll = number(rolls, random); roll > 0 && totalWeight > 0; roll--) {
                int pick = random.nextInt(totalWeight);
                for (Entry entry : entries) {
                    pick -= entry.weight();
                    if (pick < 0) {
                        entry.expand(params, random, result);
                        break;
                    }
                }
            }
        }
    }

    private record Entry(String type, Identifier name, int weight, JsonElement count) {
        static Entry fromJson(JsonObject json) {
            String type = json.get("type").getAsString();
            String name = json.has("name") ? json.get("name").getAsString() : json.has("value") ? json.get("value").getAsString() : null;
            JsonElement count = null;
            if (json.has("functions")) {
                for (JsonElement function : json.getAsJsonArray("functions")) {
                    // The add flag of set_count is ignored here; in the game it adds to the count
                    // instead of setting it.
                    if (function.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count")) {
                        count = function.getAsJsonObject().get("count");
                    }
                }
            }
            return new Entry(type, name == null ? null : Identifier.parse(name), json.has("weight") ? json.get("weight").getAsInt() : 1, count);
        }

        void expand(LootParams params, RandomSource random, List<ItemStack> result) {
            switch (type) {
                case "minecraft:item" -> {
                    Item item = BuiltInRegistries.ITEM.getValue(name);
                    if (item == null) {
                        throw new IllegalStateException("Unknown item in loot table: " + name);
                    }
                    int amount = count == null ? 1 : number(count, random);
                    while (amount > 0) {
                        ItemStack stack = new ItemStack(item, Math.min(amount, new ItemStack(item).getMaxStackSize()));
                        amount -= stack.getCount();
                        result.add(stack);
                    }
                }
                // No loop guard, unlike the game, which detects a table that reaches itself, logs
                // it and skips that nesting.
                case "minecraft:loot_table" -> result.addAll(params.getLevel().getServer().reloadableRegistries()
                        .getLootTable(ResourceKey.create(Registries.LOOT_TABLE, name)).getRandomItems(params, random));
                case "minecraft:empty" -> {
                }
                default -> throw new IllegalStateException("Loot entry type not supported by the stand-in: " + type);
            }
        }
    }
}
