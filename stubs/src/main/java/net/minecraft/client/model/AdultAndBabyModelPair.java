// Stand-in for Minecraft 26.1: net.minecraft.client.model.AdultAndBabyModelPair, only what the mod uses.
package net.minecraft.client.model;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class AdultAndBabyModelPair<T> {
    public AdultAndBabyModelPair(T p0, T p1) {}
    protected AdultAndBabyModelPair() {}
    public T getModel(boolean p0) { return null; }
}
