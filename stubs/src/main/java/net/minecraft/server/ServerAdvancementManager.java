// Stand-in for Minecraft 26.1: net.minecraft.server.ServerAdvancementManager, only what the mod uses.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ServerAdvancementManager {
    protected ServerAdvancementManager() {}
    public AdvancementHolder get(Identifier p0) { return null; }
}
