// Stand-in for Jade: snownee.jade.api.IWailaPlugin, only what the mod uses.
package snownee.jade.api;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface IWailaPlugin {
    default void registerClient(IWailaClientRegistration p0) {}
}
