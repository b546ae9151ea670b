/*
 * Loads the mod as a dedicated server and checks two things: how many entries it registers in each
 * listed registry, and that its mixins are applied. Entries are counted by the
 * outpostzerocampsites namespace, and the registry key serves as the failure message. The mixins
 * are checked through the mod's interfaces, which the vanilla classes must implement after
 * loading.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import dev.callazo.outpostzerocampsites.entity.BearTrapLuredMob;
import dev.callazo.outpostzerocampsites.entity.HowlingWolf;
import dev.callazo.outpostzerocampsites.mixin.FishingHookAccessor;
import dev.callazo.outpostzerocampsites.mixin.StructurePlaceSettingsAccessor;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;
import standin.Loader;

class ModLoadingTest {
    @Test
    void registersItsContentAndAppliesItsMixins() {
        Loader.load(Dist.DEDICATED_SERVER);
        Map<Registry<?>, Integer> expected = Map.of(
                BuiltInRegistries.BLOCK, 8, BuiltInRegistries.ITEM, 23, BuiltInRegistries.ENTITY_TYPE, 2,
                BuiltInRegistries.BLOCK_ENTITY_TYPE, 4, BuiltInRegistries.MENU, 3, BuiltInRegistries.PARTICLE_TYPE, 3,
                BuiltInRegistries.MOB_EFFECT, 1, BuiltInRegistries.SOUND_EVENT, 8, BuiltInRegistries.CREATIVE_MODE_TAB, 1);
        // The count is widened to long to compare with Stream.count().
        expected.forEach((registry, count) -> assertEquals((long) count, registry.keySet().stream()
                .filter(id -> id.getNamespace().equals("outpostzerocampsites")).count(), registry.key().identifier().toString()));
        assertEquals("1.0.3", ModList.get().getModContainerById("outpostzerocampsites").orElseThrow().getModInfo().getVersion());

        // Each mixin interface must be a supertype of its vanilla target class.
        assertTrue(HowlingWolf.class.isAssignableFrom(Wolf.class));
        assertTrue(BearTrapLuredMob.class.isAssignableFrom(Mob.class));
        assertTrue(FishingHookAccessor.class.isAssignableFrom(FishingHook.class));
        assertTrue(StructurePlaceSettingsAccessor.class.isAssignableFrom(StructurePlaceSettings.class));
    }
}
