// Stand-in for NeoForge 26.1: net.neoforged.neoforge.capabilities.BlockCapability, only what the mod uses.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockCapability<T, C> {
    protected BlockCapability() {}
}
