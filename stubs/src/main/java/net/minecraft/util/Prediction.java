// Stand-in for Minecraft 26.1.
package net.minecraft.util;

public class Prediction {
    public static final Prediction SERVER_ONLY = null;
    protected Prediction() {}
}
