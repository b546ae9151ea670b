// Stand-in for Minecraft 26.1: net.minecraft.client.model.AdultAndBabyModelPair, an adult model and its baby counterpart.
package net.minecraft.client.model;

public record AdultAndBabyModelPair<T>(T adultModel, T babyModel) {
    public T getModel(boolean baby) {
        return baby ? babyModel : adultModel;
    }
}
