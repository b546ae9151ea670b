// Stand-in for Minecraft 26.1.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(this);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final ReloadableServerRegistries reloadableRegistries = new ReloadableServerRegistries();
    private final RegistryAccess registryAccess = new RegistryAccess(standin.WorldGen.registries());
    private final RecipeManager recipeManager = new RecipeManager();
    private final ServerLevel overworld;

    public MinecraftServer(long seed) {
        this.overworld = new ServerLevel(this, seed);
    }

    /** One game tick: the overworld ticks (entities, block entities, tick events). */
    public void tickServer() {
        // Minecraft's tickServer takes a time-left supplier and ticks every level, not just the
        // overworld.
        overworld.tick();
    }

    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    public ReloadableServerRegistries reloadableRegistries() { return reloadableRegistries; }
    public RegistryAccess registryAccess() { return registryAccess; }
}
