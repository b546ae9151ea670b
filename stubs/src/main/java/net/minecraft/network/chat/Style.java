// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public record Style(List<ChatFormatting> formats) {
    /** The last colour applied, or null. */
    public TextColor getColor() {
        return formats.isEmpty() ? null : TextColor.fromLegacyFormat(formats.get(formats.size() - 1));
    }
}
