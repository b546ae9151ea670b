// Stand-in for Minecraft 26.1: com.mojang.math.Axis, only what the mod uses.
package com.mojang.math;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Axis {
    public static final Axis XP = null;
    public static final Axis YP = null;
    public static final Axis ZP = null;
    protected Axis() {}
}
