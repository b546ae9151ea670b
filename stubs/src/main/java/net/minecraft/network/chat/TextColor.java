// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(ChatFormatting format) {
    /**
     * Any format is wrapped here; the game returns null for non-colour formats.
     */
    public static TextColor fromLegacyFormat(ChatFormatting format) { return new TextColor(format); }
}
