// Stand-in for Minecraft 26.1: net.minecraft.client.gui.Font, the GUI font (nothing is measured or drawn).
package net.minecraft.client.gui;

public class Font {
}
