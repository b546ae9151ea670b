// Stand-in for NeoForge 26.1: net.neoforged.neoforge.model.data.ModelData, only what the mod uses.
package net.neoforged.neoforge.model.data;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ModelData {
    protected ModelData() {}
}
