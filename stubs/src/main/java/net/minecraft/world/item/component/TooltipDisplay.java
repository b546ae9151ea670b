// Stand-in for Minecraft 26.1: net.minecraft.world.item.component.TooltipDisplay, only what the mod uses.
package net.minecraft.world.item.component;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class TooltipDisplay {
    protected TooltipDisplay() {}
}
