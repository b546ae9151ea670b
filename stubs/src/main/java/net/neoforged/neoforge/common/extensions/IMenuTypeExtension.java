// Stand-in for NeoForge 26.1: net.neoforged.neoforge.common.extensions.IMenuTypeExtension, only what the mod uses.
package net.neoforged.neoforge.common.extensions;

import net.neoforged.neoforge.network.IContainerFactory;
import net.minecraft.world.inventory.MenuType;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface IMenuTypeExtension {
    static <T> MenuType<T> create(IContainerFactory<T> p0) { return null; }
}
