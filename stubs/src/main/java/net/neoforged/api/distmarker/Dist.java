// Stand-in for NeoForge 26.1: net.neoforged.api.distmarker.Dist, only what the mod uses.
package net.neoforged.api.distmarker;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum Dist {
    CLIENT;
}
