// Stand-in for Minecraft 26.1: net.minecraft.world.entity.LivingEntity, only what the mod uses.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class LivingEntity extends Entity {
    public double fallDistance;
    public int tickCount;
    protected LivingEntity() {}
    public void addEffect(MobEffectInstance p0) {}
    public BlockPos blockPosition() { return null; }
    public DamageSources damageSources() { return null; }
    public AttributeInstance getAttribute(Attribute p0) { return null; }
    public double getBbHeight() { return 0.0D; }
    public AABB getBoundingBox() { return null; }
    public Vec3 getDeltaMovement() { return null; }
    public float getHealth() { return 0.0F; }
    public float getMaxHealth() { return 0.0F; }
    public EntityType<?> getType() { return null; }
    public double getX() { return 0.0D; }
    public float getXRot() { return 0.0F; }
    public double getY() { return 0.0D; }
    public float getYRot() { return 0.0F; }
    public double getZ() { return 0.0D; }
    public boolean hasEffect(DeferredHolder<MobEffect,MobEffect> p0) { return false; }
    public void heal(float p0) {}
    public void hurtServer(ServerLevel p0, DamageSource p1, float p2) {}
    public boolean is(TagKey<EntityType<?>> p0) { return false; }
    public boolean isInWater() { return false; }
    public boolean isPassenger() { return false; }
    public boolean isSpectator() { return false; }
    public Level level() { return null; }
    public void setPos(double p0, double p1, double p2) {}
}
