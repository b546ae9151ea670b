// Stand-in for Jade.
package snownee.jade.api.config;

/**
 * An empty class here; Jade's IPluginConfig is an interface.
 */
public class IPluginConfig {
}
