// Stand-in for Minecraft 26.1: net.minecraft.world.damagesource.DamageSource, only what the mod uses.
package net.minecraft.world.damagesource;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DamageSource {
    protected DamageSource() {}
}
