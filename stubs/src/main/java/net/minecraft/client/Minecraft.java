// Stand-in for Minecraft 26.1.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelExtractor;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class Minecraft {
    /** The GUI-scaled size screens are laid out in. */
    public static final int GUI_WIDTH = 427;
    /**
     * A fixed GUI size for every screen, unlike the game, which derives it from the window size
     * and GUI scale.
     */
    public static final int GUI_HEIGHT = 240;
    private static final Minecraft INSTANCE = new Minecraft();

    public @Nullable ClientLevel level;
    public @Nullable LocalPlayer player;
    public @Nullable AbstractContainerScreen<?> screen;
    public final LevelExtractor levelExtractor = new LevelExtractor();
    public final ParticleEngine particleEngine = new ParticleEngine();
    public final Font font = new Font();
    private final ModelManager modelManager = new ModelManager();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    private @Nullable EntityRenderDispatcher entityRenderDispatcher;
    private @Nullable BlockEntityRenderDispatcher blockEntityRenderDispatcher;
    private @Nullable MinecraftServer singleplayerServer;

    private Minecraft() {}

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ModelManager getModelManager() { return modelManager; }

    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }

    /**
     * Null until reloadResourcePacks has run, since the stub builds its dispatchers there rather
     * than in the constructor as the game does.
     */
    public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }

    public @Nullable MinecraftServer getSingleplayerServer() { return singleplayerServer; }

    /** Rebuilds the models and renderers from what is registered now. */
    public void reloadResourcePacks() {
        // Runs synchronously and returns nothing, whereas the game's reloadResourcePacks reloads
        // asynchronously and returns a CompletableFuture.
        EntityModelSet models = new EntityModelSet(LayerDefinitions.createRoots());
        this.entityRenderDispatcher = new EntityRenderDispatcher(new EntityRendererProvider.Context(models, itemModelResolver));
        this.blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(new BlockEntityRendererProvider.Context(itemModelResolver));
    }

    /** Joins a level: the client level, its player, and the server they play on. */
    public void setLevel(ClientLevel level, LocalPlayer player, @Nullable MinecraftServer server) {
        this.level = level;
        this.player = player;
        this.singleplayerServer = server;
        this.screen = null;
        particleEngine.setLevel(level);
    }

    public void setScreen(@Nullable AbstractContainerScreen<?> screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(GUI_WIDTH, GUI_HEIGHT);
        }
    }
}
