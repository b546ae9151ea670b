// Stand-in for JEI: mezz.jei.api.registration.ISubtypeRegistration, only what the mod uses.
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import net.minecraft.world.item.Item;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ISubtypeRegistration {
    protected ISubtypeRegistration() {}
    public void registerSubtypeInterpreter(Item p0, ISubtypeInterpreter p1) {}
}
