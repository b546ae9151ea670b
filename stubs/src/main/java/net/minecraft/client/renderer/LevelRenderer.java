// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.LevelRenderer, only the section rebuild a mixin invoker targets (the stand-in draws no level).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class LevelRenderer {
    private void setSectionDirty(int sectionX, int sectionY, int sectionZ, boolean playerChanged) {
        Minecraft.getInstance().levelExtractor.setSectionDirty(sectionX, sectionY, sectionZ);
    }
}
