// Stand-in for Jade: snownee.jade.api.config.IPluginConfig, the plugin options (none are read).
package snownee.jade.api.config;

public class IPluginConfig {
}
