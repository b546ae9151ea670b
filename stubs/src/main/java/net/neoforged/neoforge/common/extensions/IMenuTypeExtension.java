// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

public interface IMenuTypeExtension {
    static <T> MenuType<T> create(IContainerFactory<T> factory) { return new MenuType<>(factory); }
}
