// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui;

public class Font {
}
