// Stand-in for Jade: snownee.jade.api.IWailaPlugin, a mod's Jade plugin.
package snownee.jade.api;

public interface IWailaPlugin {
    default void registerClient(IWailaClientRegistration registration) {
    }
}
