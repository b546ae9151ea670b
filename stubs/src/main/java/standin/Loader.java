// Stand-in for the NeoForge loader (FML): finds the mod, builds its bus, and fires the registration and setup events.
package standin;

import java.lang.annotation.Annotation;
import java.util.List;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public final class Loader {
    private Loader() {
    }

    /** Boots the mod once for the given side (the client side also loads the client subscribers). */
    public static void load(Dist dist) {
        throw new UnsupportedOperationException("TODO");
    }

    public static IEventBus modBus() {
        throw new UnsupportedOperationException("TODO");
    }

    public static Dist dist() {
        throw new UnsupportedOperationException("TODO");
    }

    /** The mod's classes that carry the annotation (for @JeiPlugin, @WailaPlugin and the like). */
    public static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
        throw new UnsupportedOperationException("TODO");
    }

    public static <E extends Event & IModBusEvent> E postModBus(E event) {
        throw new UnsupportedOperationException("TODO");
    }
}
