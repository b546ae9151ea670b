// Stand-in for NeoForge 26.1.
package net.neoforged.fml;

import java.util.Optional;
import standin.Loader;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    protected ModList() {}

    public static ModList get() { return INSTANCE; }

    public Optional<ModContainer> getModContainerById(String modId) {
        ModContainer mod = Loader.modContainer();
        return mod.getModId().equals(modId) ? Optional.of(mod) : Optional.empty();
    }

    public boolean isLoaded(String modId) {
        // Only neoforge, minecraft and the one container from Loader count here; NeoForge checks
        // every loaded mod.
        return modId.equals("neoforge") || modId.equals("minecraft") || Loader.modContainer().getModId().equals(modId);
    }
}
