// Stand-in for Jade: snownee.jade.api.config.IPluginConfig, only what the mod uses.
package snownee.jade.api.config;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class IPluginConfig {
    protected IPluginConfig() {}
}
