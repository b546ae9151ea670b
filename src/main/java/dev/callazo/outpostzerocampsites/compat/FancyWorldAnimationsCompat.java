package dev.callazo.outpostzerocampsites.compat;

import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.neoforged.fml.ModList;

/**
 * Optional compatibility bridge for Fancy World Animations (fwa). When that mod is loaded,
 * its client entrypoint is looked up once via reflection and asked whether block rendering
 * at a given position should be cancelled; when it is not loaded this always returns false.
 */
public final class FancyWorldAnimationsCompat {
    /**
     * Only consulted after the mod-loaded check, so the class name is never resolved when the mod
     * is absent.
     */
    private static final String MOD_ID = "fwa";
    private static final String CLIENT_CLASS = "fr.madu59.fwa.FancyWorldAnimationsClient";
    private static final String SHOULD_CANCEL_METHOD = "shouldCancelBlockRendering";

    private static volatile Method shouldCancelBlockRendering;
    private static volatile boolean lookupAttempted;

    private FancyWorldAnimationsCompat() {
    }

    public static boolean shouldCancelBlockRendering(BlockPos pos) {
        if (!ModList.get().isLoaded(MOD_ID)) {
            return false;
        }
        Method method = shouldCancelBlockRendering;
        // Double-checked lock: only the first caller does the reflective lookup; later callers
        // read the cached method without locking.
        if (method == null && !lookupAttempted) {
            synchronized (FancyWorldAnimationsCompat.class) {
                method = shouldCancelBlockRendering;
                if (method == null && !lookupAttempted) {
                    // Set before trying, so a failed lookup is never retried; the method then
                    // stays null and every later call returns false.
                    lookupAttempted = true;
                    try {
                        Class<?> clientClass = Class.forName(CLIENT_CLASS);
                        method = clientClass.getMethod(SHOULD_CANCEL_METHOD, BlockPos.class);
                        shouldCancelBlockRendering = method;
                    } catch (ReflectiveOperationException | LinkageError ignored) {
                        return false;
                    }
                }
            }
        }
        if (method == null) {
            return false;
        }
        try {
            // A null or non-Boolean result counts as false.
            return Boolean.TRUE.equals(method.invoke(null, pos));
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return false;
        }
    }
}
