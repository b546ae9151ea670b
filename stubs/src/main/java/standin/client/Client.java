// Stand-in machinery: boots the client side (loader, client registration events, renderers, JEI and Jade) and joins a client level.
package standin.client;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import standin.Loader;

/**
 * The client world is the client's own: a fresh {@link ClientLevel} (empty until a test puts blocks or entities in it)
 * and a {@link LocalPlayer} in it. Renderers, screens and Jade read the server-side objects they are handed.
 */
public final class Client {
    public static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
    private static boolean booted;

    private Client() {}

    /** Boots the client once, then (every call) joins a new client level with a new local player. */
    public static synchronized Minecraft start(MinecraftServer server) {
        Minecraft minecraft = Minecraft.getInstance();
        if (!booted) {
            Loader.load(Dist.CLIENT);
            Loader.postModBus(new EntityRenderersEvent.RegisterLayerDefinitions());
            Loader.postModBus(new EntityRenderersEvent.RegisterRenderers());
            Loader.postModBus(new RegisterMenuScreensEvent());
            Loader.postModBus(new RegisterParticleProvidersEvent());
            Loader.postModBus(new RegisterRangeSelectItemModelPropertyEvent());
            Loader.postModBus(new RegisterConditionalItemModelPropertyEvent());
            Loader.postModBus(new RegisterClientExtensionsEvent());
            minecraft.reloadResourcePacks();
            Jei.load();
            Jade.load();
            booted = true;
        }
        ClientLevel level = new ClientLevel();
        minecraft.setLevel(level, new LocalPlayer(level, PROFILE), server);
        return minecraft;
    }
}
