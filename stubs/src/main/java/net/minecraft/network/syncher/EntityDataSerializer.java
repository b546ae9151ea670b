// Stand-in for Minecraft 26.1.
package net.minecraft.network.syncher;

/**
 * Only a named marker; Minecraft's serializer is an interface that encodes values.
 */
public final class EntityDataSerializer<T> {
    private final String name;

    EntityDataSerializer(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
