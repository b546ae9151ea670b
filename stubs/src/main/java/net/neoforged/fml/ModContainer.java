// Stand-in for NeoForge 26.1: net.neoforged.fml.ModContainer, only what the mod uses.
package net.neoforged.fml;

import net.neoforged.neoforgespi.language.IModInfo;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ModContainer {
    protected ModContainer() {}
    public IModInfo getModInfo() { return null; }
}
