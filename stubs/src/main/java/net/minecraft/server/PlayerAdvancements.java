// Stand-in for Minecraft 26.1: net.minecraft.server.PlayerAdvancements, only what the mod uses.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class PlayerAdvancements {
    protected PlayerAdvancements() {}
    public void award(AdvancementHolder p0, String p1) {}
    public AdvancementProgress getOrStartProgress(AdvancementHolder p0) { return null; }
}
