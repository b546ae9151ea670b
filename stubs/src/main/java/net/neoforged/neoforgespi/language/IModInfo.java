// Stand-in for NeoForge 26.1: net.neoforged.neoforgespi.language.IModInfo, only what the mod uses.
package net.neoforged.neoforgespi.language;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class IModInfo {
    protected IModInfo() {}
    public Object getVersion() { return null; }
}
