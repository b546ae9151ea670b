// Stand-in for Minecraft 26.1.
package net.minecraft.world.inventory;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T> {
    public static final MenuType<AnvilMenu> ANVIL = register("anvil", AnvilMenu::new);
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    private static <T> MenuType<T> register(String name, MenuSupplier<T> constructor) {
        return BuiltInRegistries.MENU.register(Identifier.withDefaultNamespace(name), new MenuType<>(constructor));
    }

    public interface MenuSupplier<T> {
        T create(int containerId, Inventory inventory);
    }
}
