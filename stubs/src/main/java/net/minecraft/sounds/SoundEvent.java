// Stand-in for Minecraft 26.1: net.minecraft.sounds.SoundEvent, only what the mod uses.
package net.minecraft.sounds;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SoundEvent {
    protected SoundEvent() {}
}
