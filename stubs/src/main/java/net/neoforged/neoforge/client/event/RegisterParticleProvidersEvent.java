// Stand-in for NeoForge 26.1: net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent, only what the mod uses.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleType;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RegisterParticleProvidersEvent {
    protected RegisterParticleProvidersEvent() {}
    public <P> void registerSpriteSet(ParticleType<P> p0, ParticleEngine.SpriteParticleRegistration<P> p1) {}
}
