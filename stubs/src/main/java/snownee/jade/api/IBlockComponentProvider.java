// Stand-in for Jade: snownee.jade.api.IBlockComponentProvider, only what the mod uses.
package snownee.jade.api;

import snownee.jade.api.config.IPluginConfig;
import net.minecraft.resources.Identifier;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface IBlockComponentProvider {
    default void appendTooltip(ITooltip p0, BlockAccessor p1, IPluginConfig p2) {}
    default Identifier getUid() { return null; }
}
