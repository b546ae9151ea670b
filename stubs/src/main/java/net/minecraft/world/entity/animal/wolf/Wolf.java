// Stand-in for Minecraft 26.1: net.minecraft.world.entity.animal.wolf.Wolf, only what the mod uses.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.sounds.SoundEvent;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Wolf extends TamableAnimal {
    protected Wolf() {}
    protected void registerGoals() {}
    public void tick() {}
    protected SoundEvent getAmbientSound() { return null; }
}
