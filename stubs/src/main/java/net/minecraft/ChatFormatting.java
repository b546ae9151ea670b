// Stand-in for Minecraft 26.1: net.minecraft.ChatFormatting, only what the mod uses.
package net.minecraft;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public enum ChatFormatting {
    DARK_GRAY, GOLD, GRAY, WHITE;
}
