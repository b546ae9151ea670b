// Stand-in for Minecraft 26.1: net.minecraft.world.InteractionHand, only what the mod uses.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class InteractionHand {
    public static final InteractionHand MAIN_HAND = null;
    public static final InteractionHand OFF_HAND = null;
    protected InteractionHand() {}
}
