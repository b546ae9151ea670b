// Stand-in for Minecraft 26.1: net.minecraft.sounds.SoundEvents, only what the mod uses.
package net.minecraft.sounds;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SoundEvents {
    public static final SoundEvent CHAIN_HIT = null;
    public static final SoundEvent IRON_TRAPDOOR_CLOSE = null;
    public static final SoundEvent IRON_TRAPDOOR_OPEN = null;
    protected SoundEvents() {}
    public static final SoundEvent FLINTANDSTEEL_USE = null;
}
