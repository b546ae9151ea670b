// Stand-in for Jade: snownee.jade.api.IWailaClientRegistration, only what the mod uses.
package snownee.jade.api;

import net.minecraft.world.level.block.Block;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class IWailaClientRegistration {
    protected IWailaClientRegistration() {}
    public void registerBlockComponent(IBlockComponentProvider p0, Class<? extends Block> p1) {}
}
