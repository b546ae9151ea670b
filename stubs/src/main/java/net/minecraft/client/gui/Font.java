// Stand-in for Minecraft 26.1: net.minecraft.client.gui.Font, only what the mod uses.
package net.minecraft.client.gui;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Font {
    protected Font() {}
}
