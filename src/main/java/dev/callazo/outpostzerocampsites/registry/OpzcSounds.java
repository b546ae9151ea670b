// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.registry;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
public final class OpzcSounds { public static DeferredHolder<SoundEvent, SoundEvent> BEAR_AMBIENT, BEAR_AMBIENT_BABY, BEAR_HURT, BEAR_DEATH, BEAR_WARNING, BEAR_EAT, BEAR_FISHING_CATCH, WOLF_HOWL; }
