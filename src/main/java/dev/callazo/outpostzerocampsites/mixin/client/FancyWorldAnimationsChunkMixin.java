/*
 * Runs after a chunk is rebuilt from packet data on the client, but only when the fwa mod is
 * loaded and a client level exists. It walks the chunk's sections and marks dirty each one whose
 * block-state palette may hold a LANTERN or HEAVY_CHAIN block.
 */
package dev.callazo.outpostzerocampsites.mixin.client;

import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.core.SectionPos;
import net.minecraft.network.protocol.game.ClientboundLevelChunkPacketData;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * When FWA is loaded, marks every section of a chunk received from a packet dirty if it may contain
 * one of our swinging lanterns or chains.
 */
@Mixin(LevelChunk.class)
public abstract class FancyWorldAnimationsChunkMixin {
    /**
     * Injected at RETURN so the sections already hold the packet's block data when they are
     * inspected.
     */
    @Inject(method = "replaceWithPacketData", at = @At("RETURN"))
    private void opzc$refreshFancyWorldAnimationsSections(
        int chunkX,
        int chunkZ,
        ClientboundLevelChunkPacketData chunkData,
        CallbackInfo ci
    ) {
        // With fwa absent, there is nothing to refresh.
        if (!ModList.get().isLoaded("fwa")) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null) {
            return;
        }

        LevelChunk chunk = (LevelChunk) (Object) this;
        LevelChunkSection[] sections = chunk.getSections();
        int minY = chunk.getMinY();

        for (int i = 0; i < sections.length; i++) {
            LevelChunkSection section = sections[i];
            // Skips sections that are null or contain only air, since they cannot hold either
            // block.
            if (section == null || section.hasOnlyAir()) {
                continue;
            }

            // maybeHas tests the section's palette, not each block, so it can return true for a
            // state that is no longer placed; this may mark a section dirty needlessly but does
            // not miss one that holds these blocks.
            boolean containsOpzcSwingingBlock = section.getStates().maybeHas(
                state -> state.is(OpzcBlocks.LANTERN.get()) || state.is(OpzcBlocks.HEAVY_CHAIN.get())
            );
            if (containsOpzcSwingingBlock) {
                // Each section spans 16 blocks; with minY -64 and index 5, the block Y is 16,
                // which maps to section Y 1.
                int sectionY = SectionPos.blockToSectionCoord(minY + i * 16);
                minecraft.levelExtractor.setSectionDirty(chunkX, sectionY, chunkZ);
            }
        }
    }
}
