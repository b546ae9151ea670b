// Stand-in for the NeoForge loader (FML): finds the mod, builds its bus, and fires the registration and setup events.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforgespi.language.IModInfo;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Loader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Pattern KEY_VALUE = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");
    /** The vanilla holder classes register their content when they initialise; NeoForgeRegistries adds its registries. */
    private static final String[] VANILLA = {
            "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects", "net.minecraft.core.particles.ParticleTypes",
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.level.material.Fluids", "net.minecraft.world.entity.EntityTypes",
            "net.minecraft.world.item.Items", "net.minecraft.world.level.block.entity.BlockEntityTypes",
            "net.minecraft.world.inventory.MenuType", "net.neoforged.neoforge.registries.NeoForgeRegistries"};

    private static ModContainer mod;
    private static Map<String, Set<String>> modClassAnnotations;
    private static IEventBus modBus;
    private static Dist dist;
    private static final Set<Class<?>> subscribed = new HashSet<>();

    private Loader() {
    }

    /** Boots the mod once for the given side (the client side also loads the client subscribers). */
    public static synchronized void load(Dist side) {
        if (modBus != null) {
            if (side == Dist.CLIENT && dist != Dist.CLIENT) {
                dist = side;
                // A later client load only adds the client subscribers. The registration events
                // are not posted again, so those subscribers miss them, whereas in the game the
                // client loads with its subscribers from the start.
                registerSubscribers();
            }
            return;
        }
        dist = side;
        for (String name : VANILLA) {
            try {
                Class.forName(name, true, Loader.class.getClassLoader());
            } catch (ClassNotFoundException absent) {
                // this stand-in has no such holder
            }
        }
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        // Only the first @Mod class in class-name order is constructed, and its value is not
        // checked against the mod id. FML constructs the @Mod class whose value matches each mod
        // in the file.
        construct(annotated(Mod.class).getFirst());
        registerSubscribers();
        for (Registry<?> registry : List.copyOf(BuiltInRegistries.all())) {
            postModBus(new RegisterEvent(registry));
        }
        postModBus(new EntityAttributeCreationEvent());
        postModBus(new RegisterSpawnPlacementsEvent());
        postModBus(new BlockEntityTypeAddBlocksEvent());
        // Only these mod-bus events are posted. No common or client setup event follows, unlike
        // FML.
        postModBus(new RegisterCapabilitiesEvent());
    }

    public static IEventBus modBus() {
        if (modBus == null) {
            throw new IllegalStateException("The mod is not loaded: call Loader.load first");
        }
        return modBus;
    }

    public static <E extends Event & IModBusEvent> E postModBus(E event) {
        return modBus().post(event);
    }

    /** The mod's metadata, from its neoforge.mods.toml (its first [[mods]] entry). */
    public static synchronized ModContainer modContainer() {
        if (mod == null) {
            Map<String, String> values = new HashMap<>();
            boolean inMods = false;
            for (String line : readModsToml().split("\n")) {
                String entry = line.strip();
                if (entry.startsWith("[")) {
                    if (inMods) {
                        break;
                    }
                    inMods = entry.equals("[[mods]]");
                }
                Matcher matcher = KEY_VALUE.matcher(entry);
                // Only single-line key = "value" pairs of the first [[mods]] table are read. A
                // value with single quotes or a trailing comment is skipped, where FML parses the
                // file as full TOML.
                if (inMods && matcher.matches()) {
                    values.put(matcher.group(1), matcher.group(2));
                }
            }
            mod = new ModContainer(new IModInfo(values.get("modId"), values.get("version"), values.get("displayName")));
        }
        return mod;
    }

    /** The mod's classes that carry the annotation (for @JeiPlugin, @WailaPlugin and the like). */
    public static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
        String descriptor = Type.getDescriptor(annotation);
        List<Class<?>> classes = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : modClassAnnotations().entrySet()) {
            if (entry.getValue().contains(descriptor)) {
                try {
                    classes.add(Class.forName(entry.getKey(), false, Loader.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return classes;
    }

    private static void construct(Class<?> modClass) {
        Constructor<?> constructor = modClass.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            // Any parameter that is neither IEventBus nor ModContainer is given the Dist, where
            // FML rejects a parameter type it does not support.
            args[i] = types[i] == IEventBus.class ? modBus : types[i] == ModContainer.class ? modContainer() : dist;
        }
        try {
            constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
    }

    /** Each static @SubscribeEvent method goes to the mod bus if its event is a mod-bus event, else to the game bus. */
    private static void registerSubscribers() {
        for (Class<?> type : annotated(EventBusSubscriber.class)) {
            Dist[] sides = type.getAnnotation(EventBusSubscriber.class).value();
            // Only the sides are checked here. The annotation's modid is ignored.
            if ((sides.length == 0 || Arrays.asList(sides).contains(dist)) && subscribed.add(type)) {
                for (Method method : type.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        listen(method, method.getParameterTypes()[0].asSubclass(Event.class));
                    }
                }
            }
        }
    }

    private static <T extends Event> void listen(Method method, Class<T> eventType) {
        IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
        SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
        method.setAccessible(true);
        bus.addListener(subscription.priority(), subscription.receiveCanceled(), eventType, event -> {
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof Error error) {
            throw error;
        }
        return cause instanceof RuntimeException runtime ? runtime : new RuntimeException(cause);
    }

    /** The annotations of every class in the @Mod class's package and below, read with ASM (no class is loaded). */
    private static synchronized Map<String, Set<String>> modClassAnnotations() {
        if (modClassAnnotations == null) {
            Map<String, Set<String>> all = new TreeMap<>();
            try {
                URI uri = modsTomlUrl().toURI();
                if (uri.getScheme().equals("jar")) {
                    try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) {
                        readAnnotations(jar.getPath("/"), all);
                    }
                } else {
                    readAnnotations(Path.of(uri).getParent().getParent(), all);
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot scan the mod's classes", e);
            }
            String modDescriptor = Type.getDescriptor(Mod.class);
            String modClass = all.entrySet().stream().filter(entry -> entry.getValue().contains(modDescriptor))
                    .map(Map.Entry::getKey).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class for " + modContainer().getModId()));
            String modPackage = modClass.substring(0, modClass.lastIndexOf('.') + 1);
            all.keySet().removeIf(name -> !name.startsWith(modPackage));
            modClassAnnotations = all;
        }
        return modClassAnnotations;
    }

    private static void readAnnotations(Path root, Map<String, Set<String>> into) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                Set<String> descriptors = new HashSet<>();
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        // Only class-level annotations are recorded, so annotated misses classes
                        // annotated only on methods or fields. FML's scan also records those.
                        descriptors.add(descriptor);
                        return null;
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                if (!descriptors.isEmpty()) {
                    into.put(reader.getClassName().replace('/', '.'), descriptors);
                }
            }
        }
    }

    private static URL modsTomlUrl() {
        URL url = Loader.class.getClassLoader().getResource(MODS_TOML);
        if (url == null) {
            throw new IllegalStateException("No " + MODS_TOML + " on the classpath");
        }
        return url;
    }

    private static String readModsToml() {
        try (InputStream in = modsTomlUrl().openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + MODS_TOML, e);
        }
    }
}
