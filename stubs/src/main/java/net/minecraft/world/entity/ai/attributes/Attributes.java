// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.attributes.Attributes, only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Attributes {
    public static final Attribute ATTACK_DAMAGE = null;
    public static final Attribute ATTACK_SPEED = null;
    public static final Attribute FOLLOW_RANGE = null;
    public static final Attribute MAX_HEALTH = null;
    public static final Attribute MOVEMENT_SPEED = null;
    protected Attributes() {}
}
