/*
 * Jade client plugin, found through the WailaPlugin annotation, that attaches the lantern on/off
 * provider and the remaining-fuel provider to LanternBlock, so looking at a lantern shows both
 * lines.
 */
package dev.callazo.outpostzerocampsites.compat.jade;

import dev.callazo.outpostzerocampsites.block.LanternBlock;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public final class OpzcJadePlugin implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(LanternStateTooltipProvider.INSTANCE, LanternBlock.class);
        registration.registerBlockComponent(LanternFuelTooltipProvider.INSTANCE, LanternBlock.class);
    }
}
