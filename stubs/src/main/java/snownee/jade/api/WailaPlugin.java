// Stand-in for Jade: snownee.jade.api.WailaPlugin, only what the mod uses.
package snownee.jade.api;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public @interface WailaPlugin {
}
