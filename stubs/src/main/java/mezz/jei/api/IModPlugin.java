// Stand-in for JEI: mezz.jei.api.IModPlugin, only what the mod uses.
package mezz.jei.api;

import mezz.jei.api.registration.ISubtypeRegistration;
import net.minecraft.resources.Identifier;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface IModPlugin {
    default Identifier getPluginUid() { return null; }
    default void registerItemSubtypes(ISubtypeRegistration p0) {}
}
