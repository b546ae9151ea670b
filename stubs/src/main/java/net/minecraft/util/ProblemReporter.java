// Stand-in for Minecraft 26.1: net.minecraft.util.ProblemReporter, only what the mod uses.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ProblemReporter {
    public static final ProblemReporter DISCARDING = null;
    protected ProblemReporter() {}
}
