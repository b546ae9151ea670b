// Stand-in for Minecraft 26.1: net.minecraft.world.entity.ai.attributes.Attribute, only what the mod uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Attribute {
    protected Attribute() {}
}
