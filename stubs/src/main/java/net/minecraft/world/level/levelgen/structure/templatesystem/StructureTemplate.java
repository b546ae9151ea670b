// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ProblemReporter;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.storage.TagValueInput;

/**
 * Read from the game's structure NBT: "size" [x, y, z], "palette" (one) or "palettes" (several lists of
 * {"Name", "Properties"}), and "blocks" [{"pos": [x, y, z], "state": palette index, "nbt": block entity data}].
 * Every palette gives the same positions their own block states.
 */
public class StructureTemplate {
    private static final List<String> HORIZONTAL = List.of("north", "east", "south", "west");
    private final CompoundTag source;
    private final BlockPos size;
    private final List<List<Entry>> palettes = new ArrayList<>();

    private record Entry(BlockPos pos, CompoundTag state, CompoundTag nbt) {
    }

    public StructureTemplate(CompoundTag tag) {
        this.source = tag.copy();
        ListTag sizeTag = tag.getListOrEmpty("size");
        this.size = new BlockPos(sizeTag.getIntOr(0, 0), sizeTag.getIntOr(1, 0), sizeTag.getIntOr(2, 0));
        List<ListTag> stateLists = new ArrayList<>();
        tag.getList("palette").ifPresent(stateLists::add);
        tag.getListOrEmpty("palettes").forEach(list -> list.asList().ifPresent(stateLists::add));
        for (ListTag states : stateLists) {
            List<Entry> entries = new ArrayList<>();
            for (Tag block : tag.getListOrEmpty("blocks")) {
                CompoundTag blockTag = block.asCompound().orElseGet(CompoundTag::new);
                ListTag pos = blockTag.getListOrEmpty("pos");
                entries.add(new Entry(new BlockPos(pos.getIntOr(0, 0), pos.getIntOr(1, 0), pos.getIntOr(2, 0)),
                        states.getCompoundOrEmpty(blockTag.getIntOr("state", 0)), blockTag.getCompound("nbt").orElse(null)));
            }
            palettes.add(entries);
        }
    }

    public Vec3i getSize() { return size; }

    public Vec3i getSize(Rotation rotation) {
        boolean turned = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90;
        return turned ? new BlockPos(size.getZ(), size.getY(), size.getX()) : size;
    }

    /** A template-local position turned about the origin as the settings' rotation turns the template (seen from above). */
    public static BlockPos calculateRelativePosition(StructurePlaceSettings settings, BlockPos pos) {
        // Mirror and rotation pivot are ignored here, so every turn is about the origin;
        // Minecraft's transform applies both.
        int x = pos.getX();
        int z = pos.getZ();
        return switch (settings.getRotation()) {
            case NONE -> pos;
            case CLOCKWISE_90 -> new BlockPos(-z, pos.getY(), x);
            case CLOCKWISE_180 -> new BlockPos(-x, pos.getY(), -z);
            case COUNTERCLOCKWISE_90 -> new BlockPos(z, pos.getY(), -x);
        };
    }

    public BoundingBox getBoundingBox(StructurePlaceSettings settings, BlockPos origin) {
        BlockPos first = calculateRelativePosition(settings, BlockPos.ZERO).offset(origin);
        BlockPos last = calculateRelativePosition(settings, new BlockPos(size.getX() - 1, size.getY() - 1, size.getZ() - 1)).offset(origin);
        return BoundingBox.fromCorners(first, last);
    }

    /** The blocks of one kind in the settings' palette (the first if none is set), at origin under the settings' rotation. */
    public List<StructureBlockInfo> filterBlocks(BlockPos origin, StructurePlaceSettings settings, Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        List<StructureBlockInfo> found = new ArrayList<>();
        if (palettes.isEmpty() || id == null) {
            return found;
        }
        for (Entry entry : palettes.get(settings.palette >= 0 && settings.palette < palettes.size() ? settings.palette : 0)) {
            if (id.equals(Identifier.parse(entry.state().getStringOr("Name", "minecraft:air")))) {
                found.add(placed(entry, origin, settings.getRotation()));
            }
        }
        return found;
    }

    /** The jigsaw blocks at origin under the rotation, with the names their block entity data gives. */
    public List<JigsawBlockInfo> getJigsaws(BlockPos origin, Rotation rotation) {
        List<JigsawBlockInfo> jigsaws = new ArrayList<>();
        for (StructureBlockInfo info : filterBlocks(origin, new StructurePlaceSettings().setRotation(rotation), Blocks.JIGSAW)) {
            String name = info.nbt() == null ? "" : info.nbt().getStringOr("name", "");
            // Only the name is read from the block entity data; Minecraft's jigsaw info also
            // carries the target, pool, joint and priorities.
            jigsaws.add(new JigsawBlockInfo(info, Identifier.read(name).result().orElse(null)));
        }
        return jigsaws;
    }

    /**
     * Places the palette the settings name (a random one if none), block by block through the settings'
     * processors, keeping to the settings' box; block entity data is loaded into the block entities placed.
     */
    public boolean placeInWorld(WorldGenLevel level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Liquid settings and the template's entities are not used here; Minecraft waterlogs
        // blocks according to the liquid settings and places the entities unless told to ignore
        // them.
        if (palettes.isEmpty()) {
            return false;
        }
        int index = settings.palette >= 0 && settings.palette < palettes.size() ? settings.palette : random.nextInt(palettes.size());
        boolean placed = false;
        for (Entry entry : palettes.get(index)) {
            StructureBlockInfo info = placed(entry, offset, settings.getRotation());
            if (settings.getBoundingBox() != null && !settings.getBoundingBox().isInside(info.pos())) {
                continue;
            }
            StructureBlockInfo original = new StructureBlockInfo(entry.pos(), readState(entry.state(), Rotation.NONE), entry.nbt());
            for (StructureProcessor processor : settings.getProcessors()) {
                info = info == null ? null : processor.process(level, offset, pos, original, info, settings, this);
            }
            if (info == null) {
                continue;
            }
            level.setBlock(info.pos(), info.state(), flags);
            placed = true;
            BlockEntity blockEntity = info.nbt() == null ? null : level.getBlockEntity(info.pos());
            if (blockEntity != null) {
                blockEntity.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), info.nbt()));
                blockEntity.setChanged();
            }
        }
        return placed;
    }

    private static StructureBlockInfo placed(Entry entry, BlockPos origin, Rotation rotation) {
        BlockPos pos = calculateRelativePosition(new StructurePlaceSettings().setRotation(rotation), entry.pos()).offset(origin);
        return new StructureBlockInfo(pos, readState(entry.state(), rotation), entry.nbt());
    }

    /**
     * A palette entry's block state, with the facing, orientation and axis it names turned by the rotation.
     * The properties read are the shared ones the stand-in's blocks use; others keep their default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static BlockState readState(CompoundTag tag, Rotation rotation) {
        // Minecraft applies every property the tag names, then turns the state with
        // BlockState.rotate, instead of turning only the listed ones.
        Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(tag.getStringOr("Name", "minecraft:air")));
        BlockState state = (block == null ? Blocks.AIR : block).defaultBlockState();
        CompoundTag properties = tag.getCompoundOrEmpty("Properties");
        for (Property property : Arrays.asList(JigsawBlock.ORIENTATION, BlockStateProperties.FACING, BlockStateProperties.HORIZONTAL_FACING,
                BlockStateProperties.AXIS, BlockStateProperties.LIT, BlockStateProperties.HANGING, BlockStateProperties.WATERLOGGED)) {
            if (property == null || !state.hasProperty(property) || !properties.contains(property.getName())) {
                continue;
            }
            String value = turn(property.getName(), properties.getStringOr(property.getName(), ""), rotation);
            for (Object possible : property.getPossibleValues()) {
                if (property.getName((Comparable) possible).equals(value)) {
                    state = state.setValue(property, (Comparable) possible);
                }
            }
        }
        return state;
    }

    private static String turn(String property, String value, Rotation rotation) {
        int steps = switch (rotation) {
            case NONE -> 0;
            case CLOCKWISE_90 -> 1;
            case CLOCKWISE_180 -> 2;
            case COUNTERCLOCKWISE_90 -> 3;
        };
        return switch (property) {
            case "facing" -> HORIZONTAL.contains(value) ? HORIZONTAL.get((HORIZONTAL.indexOf(value) + steps) % 4) : value;
            case "orientation" -> {
                String[] parts = value.split("_");
                yield parts.length == 2 ? turn("facing", parts[0], rotation) + "_" + turn("facing", parts[1], rotation) : value;
            }
            case "axis" -> steps % 2 == 1 && !value.equals("y") ? (value.equals("x") ? "z" : "x") : value;
            default -> value;
        };
    }

    public CompoundTag save(CompoundTag tag) {
        // Returns the tag the template was read from, merged in; Minecraft writes the tag afresh
        // from its palettes, entities and size.
        return tag.merge(source.copy());
    }

    public record StructureBlockInfo(BlockPos pos, BlockState state, CompoundTag nbt) {
    }

    public record JigsawBlockInfo(StructureBlockInfo info, Identifier name) {
        public BlockPos pos() { return info.pos(); }
    }
}
