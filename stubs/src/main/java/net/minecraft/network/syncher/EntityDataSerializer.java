// Stand-in for Minecraft 26.1: net.minecraft.network.syncher.EntityDataSerializer, the kind of a synced entity value.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {
    private final String name;

    EntityDataSerializer(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
