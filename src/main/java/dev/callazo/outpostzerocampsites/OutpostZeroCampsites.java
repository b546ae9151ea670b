/*
 * Sets up the mod from the mod event bus it is given: it registers the mod's registries, adds
 * vanilla block entity support and capability registration on that bus, and puts level-tick and
 * server-stop listeners on the global NeoForge bus. Capability registration exposes the item
 * handlers of the advanced bear trap and fish trap block entities as item-block capabilities, so
 * other blocks can reach their inventories. Server level ticks drain BearTentSpawner's pending
 * queue, and server stop empties it.
 */
package dev.callazo.outpostzerocampsites;

import dev.callazo.outpostzerocampsites.block.entity.AdvancedBearTrapBlockEntity;
import dev.callazo.outpostzerocampsites.block.entity.FishTrapBlockEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;
import dev.callazo.outpostzerocampsites.registry.OpzcRegistries;
import dev.callazo.outpostzerocampsites.registry.VanillaBlockEntitySupport;
import dev.callazo.outpostzerocampsites.world.structure.spawn.BearTentSpawner;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@Mod("outpostzerocampsites")
public final class OutpostZeroCampsites {
    /**
     * Registration events such as capabilities arrive on the mod bus, while level ticks and server
     * stop are game events and so go on NeoForge.EVENT_BUS.
     */
    public OutpostZeroCampsites(IEventBus modBus) {
        OpzcRegistries.register(modBus);
        modBus.addListener(VanillaBlockEntitySupport::register);
        modBus.addListener(OutpostZeroCampsites::registerCapabilities);
        NeoForge.EVENT_BUS.addListener(OutpostZeroCampsites::onLevelTick);
        NeoForge.EVENT_BUS.addListener(OutpostZeroCampsites::onServerStopped);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.Item.BLOCK, OpzcBlockEntities.ADVANCED_BEAR_TRAP.get(), AdvancedBearTrapBlockEntity::getItemHandler);
        event.registerBlockEntity(Capabilities.Item.BLOCK, OpzcBlockEntities.FISH_TRAP.get(), FishTrapBlockEntity::getItemHandler);
    }

    // Bears queued by generated tents spawn once their area is loaded.
    private static void onLevelTick(LevelTickEvent.Post event) {
        // LevelTickEvent.Post also fires for client levels; this check limits spawning to server
        // levels.
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            BearTentSpawner.processPending(serverLevel);
        }
    }

    private static void onServerStopped(ServerStoppedEvent event) {
        // Empties BearTentSpawner's pending queue when the server stops; the queue is only
        // processed from the server level ticks above.
        BearTentSpawner.clearPending();
    }
}
