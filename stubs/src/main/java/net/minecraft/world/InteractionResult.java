// Stand-in for Minecraft 26.1: net.minecraft.world.InteractionResult, only what the mod uses.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class InteractionResult {
    public static final InteractionResult PASS = null;
    public static final InteractionResult SUCCESS = null;
    public static final InteractionResult SUCCESS_SERVER = null;
    protected InteractionResult() {}
    public boolean consumesAction() { return false; }
}
