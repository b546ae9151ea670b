// Stand-in for NeoForge 26.1: net.neoforged.fml.ModList, only what the mod uses.
package net.neoforged.fml;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ModList {
    protected ModList() {}
    public static ModList get() { return null; }
    public Optional<ModContainer> getModContainerById(String p0) { return null; }
    public boolean isLoaded(String p0) { return false; }
}
