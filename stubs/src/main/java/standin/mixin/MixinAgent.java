// Stand-in machinery (no real counterpart): a java agent that applies the mod's mixins with the real Mixin library as classes load, as FML does.
package standin.mixin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Before main runs, points Mixin at this package's service, adds the given configs and steps the
 * environment through its INIT and DEFAULT phases by reflection. It then transforms each newly
 * loaded class outside the skipped prefixes, returning null when nothing changed.
 */
public final class MixinAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/", "standin/mixin/"};

    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    /** The argument names the mixin configs, separated by commas. */
    public static void premain(String configs, Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", MixinAgentService.class.getName());
        System.setProperty("mixin.bootstrapService", MixinAgentService.Bootstrap.class.getName());
        MixinBootstrap.init();
        for (String config : configs.split(",")) {
            Mixins.addConfiguration(config.trim());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new MixinAgent(MixinAgentService.transformerFactory.createTransformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (className == null || redefined != null) {
            return null;
        }
        for (String prefix : SKIPPED) {
            if (className.startsWith(prefix)) {
                return null;
            }
        }
        try {
            String name = className.replace('/', '.');
            byte[] transformed = transformer.transformClassBytes(name, name, bytes);
            return transformed == bytes ? null : transformed;
        } catch (Throwable t) {
            // The JVM drops a transformer's exceptions silently.
            System.err.println("[mixin agent] failed to transform " + className);
            t.printStackTrace();
            return null;
        }
    }
}
