// Stand-in for Minecraft 26.1: net.minecraft.core.FrontAndTop, only what the mod uses.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class FrontAndTop {
    protected FrontAndTop() {}
    public Direction front() { return null; }
    public Direction top() { return null; }
}
