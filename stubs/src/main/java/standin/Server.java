// Stand-in machinery (no real counterpart): starts and stops the stand-in's MinecraftServer, as the game's launcher does.
package standin;

import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;

public final class Server {
    private Server() {
    }

    /** Boots the mod if needed, binds the data packs' tags, then makes the server (its advancements and overworld). */
    public static MinecraftServer start(long seed) {
        Loader.load(Dist.DEDICATED_SERVER);
        DataPack.loadTags(WorldGen.registries());
        return new MinecraftServer(seed);
    }

    public static void stop(MinecraftServer server) {
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(server));
    }
}
