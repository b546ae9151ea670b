// Stand-in for Minecraft 26.1.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import standin.DataPack;

public class ServerAdvancementManager {
    private final Map<Identifier, AdvancementHolder> advancements = new HashMap<>();

    /**
     * Reads the files once at construction, keeping only parent and criterion names, unlike
     * Minecraft's reloadable full parse.
     */
    public ServerAdvancementManager() {
        for (Map.Entry<Identifier, JsonElement> entry : DataPack.list("advancement").entrySet()) {
            JsonObject json = entry.getValue().getAsJsonObject();
            Optional<Identifier> parent = json.has("parent") ? Optional.of(Identifier.parse(json.get("parent").getAsString())) : Optional.empty();
            JsonObject criteria = json.has("criteria") ? json.getAsJsonObject("criteria") : new JsonObject();
            advancements.put(entry.getKey(), new AdvancementHolder(entry.getKey(), parent, Set.copyOf(criteria.keySet())));
        }
    }

    public AdvancementHolder get(Identifier id) { return advancements.get(id); }
}
