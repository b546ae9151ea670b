// Stand-in for JEI: mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter, only what the mod uses.
package mezz.jei.api.ingredients.subtypes;

import net.minecraft.world.item.ItemStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface ISubtypeInterpreter {
    Object apply(ItemStack p0, UidContext p1);
}
