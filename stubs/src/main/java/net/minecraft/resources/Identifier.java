// Stand-in for Minecraft 26.1: net.minecraft.resources.Identifier, only what the mod uses.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Identifier {
    public static final Codec<Identifier> CODEC = null;
    protected Identifier() {}
    public static Identifier fromNamespaceAndPath(String p0, String p1) { return null; }
    public static Identifier parse(String p0) { return null; }
}
