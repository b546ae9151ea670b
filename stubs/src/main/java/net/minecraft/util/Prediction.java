// Stand-in for Minecraft 26.1: net.minecraft.util.Prediction, only what the mod uses.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Prediction {
    public static final Prediction SERVER_ONLY = null;
    protected Prediction() {}
}
