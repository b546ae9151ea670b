// Stand-in for Minecraft 26.1.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public byte getId() { return 9; }

    @Override
    public Tag get(int index) { return list.get(index); }

    @Override
    public int size() { return list.size(); }

    @Override
    public Tag set(int index, Tag tag) { return list.set(index, tag); }

    @Override
    public void add(int index, Tag tag) { list.add(index, tag); }

    @Override
    public Tag remove(int index) { return list.remove(index); }

    private Optional<Tag> at(int index) { return index >= 0 && index < size() ? Optional.of(get(index)) : Optional.empty(); }

    public Optional<CompoundTag> getCompound(int index) { return at(index).flatMap(Tag::asCompound); }

    public CompoundTag getCompoundOrEmpty(int index) { return getCompound(index).orElseGet(CompoundTag::new); }

    public int getIntOr(int index, int fallback) { return at(index).flatMap(Tag::asInt).orElse(fallback); }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        list.forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
