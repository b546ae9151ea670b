/*
 * JEI plugin that makes JEI treat marshmallow-on-a-stick stacks with different roast stages as
 * distinct subtypes. The interpreter maps each stack to the id of its roast stage from
 * MarshmallowOnStickItem. Stacks that share a stage are grouped together, and each stage gets its
 * own entry.
 */
package dev.callazo.outpostzerocampsites.compat.jei;

import dev.callazo.outpostzerocampsites.item.MarshmallowOnStickItem;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

@JeiPlugin
public final class OpzcJeiPlugin implements IModPlugin {
    private static final Identifier PLUGIN_UID = Identifier.parse("outpostzerocampsites:jei");

    @Override
    public @NotNull Identifier getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        registration.registerSubtypeInterpreter(
                OpzcItems.MARSHMALLOW_ON_A_STICK.get(),
                (ItemStack stack, UidContext context) -> MarshmallowOnStickItem.getRoastStage(stack).id()
        );
    }
}
