// Stand-in for Minecraft 26.1.
package net.minecraft.client.model;

public record AdultAndBabyModelPair<T>(T adultModel, T babyModel) {
    public T getModel(boolean baby) {
        return baby ? babyModel : adultModel;
    }
}
