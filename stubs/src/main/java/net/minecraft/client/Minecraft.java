// Stand-in for Minecraft 26.1: net.minecraft.client.Minecraft, only what the mod uses.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.model.ModelManager;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Minecraft {
    public ClientLevel level;
    public LevelExtractor levelExtractor;
    public LocalPlayer player;
    protected Minecraft() {}
    public static Minecraft getInstance() { return null; }
    public ModelManager getModelManager() { return null; }
}
