// Stand-in for NeoForge 26.1: net.neoforged.neoforge.registries.NeoForgeRegistries, only what the mod uses.
package net.neoforged.neoforge.registries;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.crafting.IngredientType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class NeoForgeRegistries {
    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = null;
    protected NeoForgeRegistries() {}
    public static class Keys {
        public static final ResourceKey<Registry<IngredientType<?>>> INGREDIENT_TYPES = null;
        protected Keys() {}
    }
}
