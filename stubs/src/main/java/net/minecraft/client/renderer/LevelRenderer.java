// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class LevelRenderer {
    private void setSectionDirty(int sectionX, int sectionY, int sectionZ, boolean playerChanged) {
        // Ignores playerChanged, which the game passes on.
        Minecraft.getInstance().levelExtractor.setSectionDirty(sectionX, sectionY, sectionZ);
    }
}
