// Stand-in for Minecraft 26.1: net.minecraft.advancements.AdvancementHolder, only what the mod uses.
package net.minecraft.advancements;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AdvancementHolder {
    protected AdvancementHolder() {}
}
