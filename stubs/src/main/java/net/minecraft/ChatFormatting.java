// Stand-in for Minecraft 26.1.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, GOLD, GRAY, WHITE;
}
