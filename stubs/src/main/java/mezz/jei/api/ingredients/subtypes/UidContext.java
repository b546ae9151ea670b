// Stand-in for JEI: mezz.jei.api.ingredients.subtypes.UidContext, only what the mod uses.
package mezz.jei.api.ingredients.subtypes;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class UidContext {
    protected UidContext() {}
}
