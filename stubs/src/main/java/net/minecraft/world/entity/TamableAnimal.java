// Stand-in for Minecraft 26.1: net.minecraft.world.entity.TamableAnimal, only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.minecraft.world.level.Level;
import net.minecraft.util.RandomSource;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class TamableAnimal extends Animal {
    public int hurtTime;
    public TamableAnimal(EntityType<? extends TamableAnimal> p0, Level p1) {}
    protected TamableAnimal() {}
    public <V> V getData(AttachmentType<V> p0) { return null; }
    public EntityReference<LivingEntity> getOwnerReference() { return null; }
    public RandomSource getRandom() { return null; }
    public boolean isInSittingPose() { return false; }
    public boolean isOrderedToSit() { return false; }
    public <V> void setData(AttachmentType<V> p0, V p1) {}
}
