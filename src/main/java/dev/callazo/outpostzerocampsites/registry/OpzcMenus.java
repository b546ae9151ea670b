/*
 * Registers the menu types for the bear trap, advanced bear trap and fish trap screens.
 */
package dev.callazo.outpostzerocampsites.registry;

import dev.callazo.outpostzerocampsites.menu.AdvancedBearTrapMenu;
import dev.callazo.outpostzerocampsites.menu.BearTrapMenu;
import dev.callazo.outpostzerocampsites.menu.FishTrapMenu;

import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcMenus {
    /**
     * IMenuTypeExtension.create takes a factory that also receives the extra data buffer written
     * when the menu is opened, so each menu constructor must read exactly what the opening side
     * writes.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<BearTrapMenu>> BEAR_TRAP = OpzcRegistries.MENU_TYPES.register(
            "bear_trap",
            () -> IMenuTypeExtension.create(BearTrapMenu::new)
    );
    public static final DeferredHolder<MenuType<?>, MenuType<AdvancedBearTrapMenu>> ADVANCED_BEAR_TRAP = OpzcRegistries.MENU_TYPES.register(
            "advanced_bear_trap",
            () -> IMenuTypeExtension.create(AdvancedBearTrapMenu::new)
    );
    /**
     * A single fish trap menu type, matching the single block entity type shared by both fish trap
     * blocks.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<FishTrapMenu>> FISH_TRAP = OpzcRegistries.MENU_TYPES.register(
            "fish_trap",
            () -> IMenuTypeExtension.create(FishTrapMenu::new)
    );

    private OpzcMenus() {
    }
}
