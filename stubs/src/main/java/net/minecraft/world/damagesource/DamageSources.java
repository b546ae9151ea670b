// Stand-in for Minecraft 26.1: net.minecraft.world.damagesource.DamageSources, only what the mod uses.
package net.minecraft.world.damagesource;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DamageSources {
    protected DamageSources() {}
    public DamageSource generic() { return null; }
}
