// Stand-in for JEI: mezz.jei.api.JeiPlugin, only what the mod uses.
package mezz.jei.api;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public @interface JeiPlugin {
}
