// Stand-in for the game's data packs: reads data/<namespace>/<kind>/... from the classpath (the mod's and the stand-in's).
package standin;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class DataPack {
    private static final ClassLoader LOADER = DataPack.class.getClassLoader();
    private static List<String> names;

    private DataPack() {
    }

    /** Every file under data/ in the class directories and jars of the classpath (the first of a name wins when read). */
    private static synchronized List<String> names() {
        if (names == null) {
            Set<String> found = new TreeSet<>();
            try {
                for (URL root : Collections.list(LOADER.getResources("data"))) {
                    if (root.openConnection() instanceof JarURLConnection connection) {
                        connection.setUseCaches(false);
                        try (JarFile jar = connection.getJarFile()) {
                            jar.stream().filter(entry -> !entry.isDirectory() && entry.getName().startsWith("data/")).forEach(entry -> found.add(entry.getName()));
                        }
                    } else {
                        Path dir = Path.of(root.toURI()).getParent();
                        try (Stream<Path> files = Files.walk(dir.resolve("data"))) {
                            files.filter(Files::isRegularFile).forEach(file -> found.add(dir.relativize(file).toString().replace(File.separatorChar, '/')));
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot list the data files", e);
            }
            names = List.copyOf(found);
        }
        return names;
    }

    /** The ids of every data/<ns>/<kind>/<path>.<extension>, in name order. */
    public static List<Identifier> ids(String kind, String extension) {
        String middle = "/" + kind + "/";
        String suffix = "." + extension;
        List<Identifier> ids = new ArrayList<>();
        for (String name : names()) {
            int slash = name.indexOf('/', 5);
            if (slash > 5 && name.startsWith(middle, slash) && name.endsWith(suffix)) {
                ids.add(Identifier.fromNamespaceAndPath(name.substring(5, slash), name.substring(slash + middle.length(), name.length() - suffix.length())));
            }
        }
        return ids;
    }

    private static String resource(String kind, Identifier id, String extension) {
        return "data/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + "." + extension;
    }

    /** Every data/<ns>/<kind>/<path>.json, by the id ns:path. */
    public static Map<Identifier, JsonElement> list(String kind) {
        Map<Identifier, JsonElement> files = new LinkedHashMap<>();
        ids(kind, "json").forEach(id -> files.put(id, json(kind, id).orElseThrow()));
        return files;
    }

    public static Optional<JsonElement> json(String kind, Identifier id) {
        return bytes(kind, id, "json").map(bytes -> JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)));
    }

    /** The raw bytes of data/<ns>/<kind>/<path>.<extension>, such as a structure template's .nbt. */
    public static Optional<byte[]> bytes(String kind, Identifier id, String extension) {
        try (InputStream in = LOADER.getResourceAsStream(resource(kind, id, extension))) {
            return in == null ? Optional.empty() : Optional.of(in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Binds the tags of every built-in registry and of the given ones (such as the server's data-driven registries). */
    public static void loadTags(Collection<? extends Registry<?>> extra) {
        Objects.requireNonNull(NeoForgeRegistries.INGREDIENT_TYPES); // NeoForge's registries join the built-in list when that class initialises
        BuiltInRegistries.all().forEach(DataPack::bindTags);
        extra.forEach(DataPack::bindTags);
    }

    private static <T> void bindTags(Registry<T> registry) {
        String kind = Registries.tagsDirPath(registry.key());
        Map<Identifier, JsonObject> files = new LinkedHashMap<>();
        // Each tag comes from the first file of its name only, whereas the game merges a tag's
        // files from every data pack.
        ids(kind, "json").forEach(id -> files.put(id, json(kind, id).orElseThrow().getAsJsonObject()));
        Map<Identifier, List<T>> built = new HashMap<>();
        for (Identifier id : files.keySet()) {
            List<T> values = build(registry, files, id, built, new HashSet<>());
            if (values != null) {
                registry.bindTag(TagKey.create(registry.key(), id), values);
            }
        }
    }

    /** A tag's values with nested tags resolved, or null (with a message) if a required entry is missing. */
    private static <T> List<T> build(Registry<T> registry, Map<Identifier, JsonObject> files, Identifier id, Map<Identifier, List<T>> built, Set<Identifier> visiting) {
        if (built.containsKey(id) || !files.containsKey(id) || !visiting.add(id)) {
            return built.get(id);
        }
        Set<T> values = new LinkedHashSet<>();
        List<String> missing = new ArrayList<>();
        // Only the values array is read. A replace field is ignored, unlike the game, which
        // honours it.
        for (JsonElement entry : files.get(id).getAsJsonArray("values")) {
            JsonObject object = entry.isJsonObject() ? entry.getAsJsonObject() : null;
            String ref = object != null ? object.get("id").getAsString() : entry.getAsString();
            List<T> found = ref.startsWith("#") ? build(registry, files, Identifier.parse(ref.substring(1)), built, visiting)
                    : registry.getOptional(Identifier.parse(ref)).map(List::of).orElse(null);
            if (found != null) {
                values.addAll(found);
            } else if (object == null || !object.has("required") || object.get("required").getAsBoolean()) {
                missing.add(ref);
            }
        }
        List<T> result = missing.isEmpty() ? List.copyOf(values) : null;
        if (result == null) {
            System.err.println("Couldn't load tag " + id + " of " + registry.key().identifier() + ", missing " + missing);
        }
        built.put(id, result);
        return result;
    }
}
