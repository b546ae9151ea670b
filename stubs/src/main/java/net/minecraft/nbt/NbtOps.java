// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import java.util.*;

public final class NbtOps {
    private NbtOps() {
    }

    public static Object toPlain(Tag tag) {
        return switch (tag) {
            case CompoundTag compound -> {
                Map<String, Object> map = new LinkedHashMap<>();
                compound.entrySet().forEach(entry -> map.put(entry.getKey(), toPlain(entry.getValue())));
                yield map;
            }
            case ListTag list -> list.stream().map(NbtOps::toPlain).toList();
            case StringTag string -> string.value();
            case NumericTag number -> number.box();
            case IntArrayTag array -> array.value();
            default -> throw new IllegalArgumentException("Unknown tag " + tag);
        };
    }

    public static Tag fromPlain(Object value) {
        return switch (value) {
            case Map<?, ?> map -> {
                CompoundTag compound = new CompoundTag();
                map.forEach((key, entry) -> compound.put((String) key, fromPlain(entry)));
                yield compound;
            }
            case List<?> list -> {
                ListTag tag = new ListTag();
                list.forEach(entry -> tag.add(fromPlain(entry)));
                yield tag;
            }
            case String string -> new StringTag(string);
            case Boolean bool -> ByteTag.valueOf(bool);
            case Byte number -> new ByteTag(number);
            case Integer number -> new IntTag(number);
            case Long number -> new LongTag(number);
            case Float number -> new FloatTag(number);
            // A Short falls through to a DoubleTag here, whereas Minecraft's NbtOps.createShort
            // gives a ShortTag.
            case Number number -> new DoubleTag(number.doubleValue());
            case int[] array -> new IntArrayTag(array);
            default -> throw new IllegalArgumentException("Not a plain value: " + value);
        };
    }
}
