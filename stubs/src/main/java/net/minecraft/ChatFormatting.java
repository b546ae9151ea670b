// Stand-in for Minecraft 26.1: net.minecraft.ChatFormatting, the legacy text colours and styles.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY, GOLD, GRAY, WHITE;
}
