// Stand-in for Jade.
package snownee.jade.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

/**
 * A class backed by a list here; Jade's ITooltip is an interface.
 */
public class ITooltip {
    private final List<Component> lines = new ArrayList<>();

    public void add(Component line) {
        lines.add(line);
    }

    public List<Component> lines() {
        return lines;
    }
}
