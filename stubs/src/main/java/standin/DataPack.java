// Stand-in for the game's data packs: reads data/<namespace>/<kind>/... from the classpath (the mod's and the stand-in's).
package standin;

import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;

import net.minecraft.resources.Identifier;

public final class DataPack {
    private DataPack() {
    }

    /** Every data/<ns>/<kind>/<path>.json, by the id ns:path. */
    public static Map<Identifier, JsonElement> list(String kind) {
        throw new UnsupportedOperationException("TODO");
    }

    public static Optional<JsonElement> json(String kind, Identifier id) {
        throw new UnsupportedOperationException("TODO");
    }

    /** The raw bytes of data/<ns>/<kind>/<path>.<extension>, such as a structure template's .nbt. */
    public static Optional<byte[]> bytes(String kind, Identifier id, String extension) {
        throw new UnsupportedOperationException("TODO");
    }

    /** Binds the tags of every built-in registry from data/<ns>/tags/<registry>/... */
    public static void loadTags() {
        throw new UnsupportedOperationException("TODO");
    }
}
