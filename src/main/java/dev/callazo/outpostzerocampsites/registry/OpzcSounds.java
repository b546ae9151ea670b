/*
 * Registers the mod's sound events on OpzcRegistries.SOUND_EVENTS; each name, such as
 * entity.bear.hurt, becomes the event's id path and needs a matching entry in the mod's
 * sounds.json for anything to play.
 */
package dev.callazo.outpostzerocampsites.registry;

import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class OpzcSounds {
    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_AMBIENT = register("entity.bear.ambient");
    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_AMBIENT_BABY = register("entity.bear.ambient_baby");
    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_HURT = register("entity.bear.hurt");
    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_DEATH = register("entity.bear.death");
    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_WARNING = register("entity.bear.warning");
    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_EAT = register("entity.bear.eat");
    public static final DeferredHolder<SoundEvent, SoundEvent> BEAR_FISHING_CATCH = register("entity.bear.fishing_catch");
    public static final DeferredHolder<SoundEvent, SoundEvent> WOLF_HOWL = register("entity.wolf.howl");

    private OpzcSounds() {
    }

    /**
     * createVariableRangeEvent makes an event whose hearing distance grows with the volume it is
     * played at, instead of a fixed range.
     */
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        return OpzcRegistries.SOUND_EVENTS.register(name, SoundEvent::createVariableRangeEvent);
    }
}
