// Stand-in for Minecraft 26.1: net.minecraft.sounds.SoundSource, only what the mod uses.
package net.minecraft.sounds;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum SoundSource {
    BLOCKS;
}
