// Stand-in machinery: the JEI runtime; finds @JeiPlugin classes, collects their subtype interpreters and answers subtype ids.
package standin.client;

import java.util.HashMap;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;
import standin.Loader;

public final class Jei {
    private static final Map<Item, ISubtypeInterpreter<ItemStack>> INTERPRETERS = new HashMap<>();

    private Jei() {}

    public static void load() {
        INTERPRETERS.clear();
        for (Class<?> type : Loader.annotated(JeiPlugin.class)) {
            IModPlugin plugin = (IModPlugin) newInstance(type);
            plugin.registerItemSubtypes((item, interpreter) -> {
                if (INTERPRETERS.putIfAbsent(item, interpreter) != null) {
                    throw new IllegalStateException("Duplicate subtype interpreter for " + item + " from " + plugin.getPluginUid());
                }
            });
        }
    }

    /** The subtype data of this stack, or null when its item has no interpreter. */
    public static @Nullable Object subtypeData(ItemStack stack, UidContext context) {
        ISubtypeInterpreter<ItemStack> interpreter = INTERPRETERS.get(stack.getItem());
        return interpreter == null ? null : interpreter.getSubtypeData(stack, context);
    }

    static Object newInstance(Class<?> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create plugin " + type.getName(), e);
        }
    }
}
