// Stand-in machinery: the Jade runtime; finds @WailaPlugin classes, collects their block providers and answers a block's tooltip lines.
package standin.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import snownee.jade.api.*;
import snownee.jade.api.config.IPluginConfig;
import standin.Loader;

public final class Jade {
    private record Registered(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
    }

    private static final List<Registered> PROVIDERS = new ArrayList<>();
    private static final IPluginConfig CONFIG = new IPluginConfig();

    private Jade() {}

    public static void load() {
        PROVIDERS.clear();
        for (Class<?> type : Loader.annotated(WailaPlugin.class)) {
            IWailaPlugin plugin = (IWailaPlugin) Jei.newInstance(type);
            plugin.registerClient((provider, blockClass) -> PROVIDERS.add(new Registered(provider, blockClass)));
        }
    }

    /** The lines Jade shows for the block at this position, from every provider registered for its block class. */
    public static List<Component> tooltip(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        BlockAccessor accessor = new BlockAccessor(level, pos, state, level.getBlockEntity(pos));
        ITooltip tooltip = new ITooltip();
        for (Registered registered : PROVIDERS) {
            if (registered.blockClass().isInstance(state.getBlock())) {
                registered.provider().appendTooltip(tooltip, accessor, CONFIG);
            }
        }
        return List.copyOf(tooltip.lines());
    }
}
