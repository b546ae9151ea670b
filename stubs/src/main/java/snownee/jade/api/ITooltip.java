// Stand-in for Jade: snownee.jade.api.ITooltip, only what the mod uses.
package snownee.jade.api;

import net.minecraft.network.chat.Component;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ITooltip {
    protected ITooltip() {}
    public void add(Component p0) {}
}
