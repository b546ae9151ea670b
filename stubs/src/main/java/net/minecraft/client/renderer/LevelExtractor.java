// Stand-in for Minecraft 26.1.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class LevelExtractor {
    public record Section(int x, int y, int z) {
    }

    public final List<Section> dirtySections = new ArrayList<>();

    public void setSectionDirty(int sectionX, int sectionY, int sectionZ) {
        dirtySections.add(new Section(sectionX, sectionY, sectionZ));
    }
}
