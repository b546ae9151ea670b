// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.*;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.Identifier;
import standin.DataPack;

public class StructureTemplateManager {
    private final Map<Identifier, Optional<StructureTemplate>> templates = new ConcurrentHashMap<>();

    /** The template of that id, read (gzipped NBT) the first time it is asked for; empty if there is no such file. */
    public Optional<StructureTemplate> get(Identifier id) {
        return templates.computeIfAbsent(id, key -> DataPack.bytes("structure", key, "nbt").map(bytes -> {
            try {
                return new StructureTemplate(NbtIo.readCompressed(new ByteArrayInputStream(bytes)));
            } catch (IOException e) {
                // An unreadable file throws here, while Minecraft logs it and returns empty.
                throw new UncheckedIOException("Cannot read structure " + key, e);
            }
        }));
    }
}
