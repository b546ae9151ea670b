// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
    private final String text;
    private final boolean translatable;
    private final Object[] args;
    private final List<ChatFormatting> formats = new ArrayList<>();

    protected Component(String text, boolean translatable, Object[] args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static Component empty() { return literal(""); }

    public static Component literal(String text) { return new Component(text, false, new Object[0]); }

    public static Component translatable(String key) { return new Component(key, true, new Object[0]); }

    public static Component translatable(String key, Object... args) { return new Component(key, true, args); }

    public Component withStyle(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    public Style getStyle() { return new Style(List.copyOf(formats)); }

    /** The plain text, translation keys resolved through the language table. */
    public String getString() {
        if (!translatable) {
            return text;
        }
        String pattern = Language.getInstance().getOrDefault(text);
        if (args.length == 0) {
            return pattern;
        }
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = args[i] instanceof Component component ? component.getString() : String.valueOf(args[i]);
        }
        try {
            // The game formats translations with its own parser, which accepts only %s and
            // positional %1$s, rather than with String.format.
            return String.format(pattern, resolved);
        } catch (IllegalFormatException ex) {
            return pattern;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Component c && c.translatable == translatable && c.text.equals(text)
                && Arrays.equals(c.args, args) && c.formats.equals(formats);
    }

    @Override
    public int hashCode() { return Objects.hash(text, translatable, Arrays.hashCode(args), formats); }

    @Override
    public String toString() { return getString(); }
}
