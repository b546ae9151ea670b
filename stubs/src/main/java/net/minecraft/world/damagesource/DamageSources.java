// Stand-in for Minecraft 26.1.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    private final DamageSource generic = new DamageSource("generic", null, null);
    private final DamageSource fall = new DamageSource("fall", null, null);

    /**
     * The game builds these from the registry's damage types.
     */
    public DamageSources() {}

    public DamageSource generic() { return generic; }
    public DamageSource fall() { return fall; }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
}
