// Stand-in for Minecraft 26.1.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

/**
 * No DynamicOps here, unlike the library's JsonOps; this only turns JSON into plain maps, lists,
 * strings, booleans and numbers.
 */
public final class JsonOps {
    private JsonOps() {
    }

    /** JSON null becomes null, which fields treat as absent; whole numbers become Integer or Long. */
    public static Object toPlain(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(entry -> map.put(entry.getKey(), toPlain(entry.getValue())));
            return map;
        }
        if (json.isJsonArray()) {
            return json.getAsJsonArray().asList().stream().map(JsonOps::toPlain).toList();
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (!primitive.isNumber()) {
            return primitive.isBoolean() ? (Object) primitive.getAsBoolean() : primitive.getAsString();
        }
        try {
            long whole = Long.parseLong(primitive.getAsString());
            return whole == (int) whole ? (Object) (int) whole : (Object) whole;
        } catch (NumberFormatException notWhole) {
            return primitive.getAsDouble();
        }
    }
}
