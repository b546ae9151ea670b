// Stand-in for Minecraft 26.1: net.minecraft.client.model.geom.ModelPart, only what the mod uses.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ModelPart {
    protected ModelPart() {}
}
