// Stand-in for Minecraft 26.1.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import org.jetbrains.annotations.Nullable;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    private @Nullable ClientLevel level;

    public void setLevel(@Nullable ClientLevel level) {
        this.level = level;
        particles.clear();
    }

    /**
     * Gives the provider the sprites that the type's definition (assets/&lt;ns&gt;/particles/&lt;path&gt;.json) lists, each
     * found as textures/particle/&lt;path&gt;.png; a type with no definition gets none, and its sprite set fails when asked.
     */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
        if (id == null) {
            throw new IllegalStateException("Particle type not registered: " + type);
        }
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        ClassLoader loader = ParticleEngine.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json")) {
            if (in != null) {
                for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                    Identifier name = Identifier.parse(texture.getAsString());
                    if (loader.getResource("assets/" + name.getNamespace() + "/textures/particle/" + name.getPath() + ".png") != null) {
                        sprites.add(new TextureAtlasSprite(name));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Every sprite request gives the first listed sprite, so age-based or random sprite choice
        // never varies, unlike Minecraft's sprite sets.
        providers.put(type, registration.create(sprites::getFirst));
    }

    /** Makes and keeps a particle of the options' type (types that are their own options, like SimpleParticleType). */
    @SuppressWarnings("unchecked")
    public @Nullable Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = options instanceof ParticleType<?> type
            ? (ParticleProvider<ParticleOptions>) providers.get(type) : null;
        if (provider == null || level == null) {
            return null;
        }
        Particle particle = provider.createParticle(options, level, x, y, z, xd, yd, zd, level.getRandom());
        if (particle != null) {
            particles.add(particle);
        }
        return particle;
    }

    public void tick() {
        // Ticks every kept particle with no cap on how many are kept and no emitters, unlike
        // Minecraft's engine, which limits particles per render type.
        particles.forEach(Particle::tick);
        particles.removeIf(particle -> !particle.isAlive());
    }

    public List<Particle> getParticles() {
        return List.copyOf(particles);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
