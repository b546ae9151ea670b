// Stand-in for Minecraft 26.1: net.minecraft.network.chat.Component, only what the mod uses.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Component {
    protected Component() {}
    public static Component literal(String p0) { return null; }
    public static Component translatable(String p0) { return null; }
    public static Component translatable(String p0, Object... p1) { return null; }
    public Component withStyle(ChatFormatting p0) { return null; }
}
