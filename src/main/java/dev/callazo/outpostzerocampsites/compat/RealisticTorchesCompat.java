/*
 * Looks up the realistic torches mod's lit and unlit torch items in the item registry by id.
 * getLitTorch answers only while that mod is loaded, and getLitTorchForStick falls back to the
 * vanilla torch when it gets null. isUnlitTorch skips the loaded check and relies on the registry
 * lookup alone.
 */
package dev.callazo.outpostzerocampsites.compat;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModList;

import org.jetbrains.annotations.Nullable;

public final class RealisticTorchesCompat {
    private static final String MOD_ID = "realistictorches";
    private static final Identifier UNLIT_TORCH_ID = Identifier.parse("realistictorches:unlit_torch");
    private static final Identifier LIT_TORCH_ID = Identifier.parse("realistictorches:lit_torch");

    private RealisticTorchesCompat() {
    }

    public static boolean isUnlitTorch(Item item) {
        Item unlitTorch = getItem(UNLIT_TORCH_ID);
        // A missing registry entry gives null, so then no item matches.
        return unlitTorch != null && item == unlitTorch;
    }

    public static Item getLitTorchForStick() {
        Item litTorch = getLitTorch();
        return litTorch != null ? litTorch : Items.TORCH;
    }

    @Nullable
    public static Item getLitTorch() {
        if (!ModList.get().isLoaded(MOD_ID)) {
            return null;
        }
        return getItem(LIT_TORCH_ID);
    }

    @Nullable
    private static Item getItem(Identifier id) {
        return BuiltInRegistries.ITEM.getOptional(id).orElse(null);
    }
}
