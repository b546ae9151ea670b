/*
 * Builds a 2D map of which XZ columns a template occupies once placement transforms are applied,
 * for overlap tests and anchor choice. fromTemplate saves the template, skips blocks whose palette
 * entry is structure void in every palette, transforms each remaining position with the settings
 * and then offsets it by the origin, and collects X values per Z. fromColumns turns those values
 * into runs, and fromRanges sorts and merges them so each row holds sorted spans that do not
 * touch. Bounds are computed once in the constructor, and every public method only reads the row
 * map.
 */
package dev.callazo.outpostzerocampsites.world.structure.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * The occupied XZ columns of a template, stored as horizontal X spans grouped
 * by Z.
 * <p>
 * Built by walking the serialized template's block entries and palette
 * indices, skipping blocks that are structure voids in every palette.
 */
public final class TemplateFootprint {
    private static final String STRUCTURE_VOID = "minecraft:structure_void";
    /**
     * Maps Z to X spans; each list is sorted by minX and unmodifiable, with at least one empty
     * column between neighbouring spans, as fromRanges produces.
     */
    private final NavigableMap<Integer, List<XRange>> rows;
    private final int minX;
    private final int maxX;
    private final int minZ;
    private final int maxZ;

    private TemplateFootprint(NavigableMap<Integer, List<XRange>> rows) {
        this.rows = rows;
        // An empty footprint keeps the MAX_VALUE/MIN_VALUE sentinels as its bounds, so callers
        // must check isEmpty before using minX..maxZ; xSpan and zSpan make this check themselves.
        int resolvedMinX = Integer.MAX_VALUE;
        int resolvedMaxX = Integer.MIN_VALUE;
        for (List<XRange> ranges : rows.values()) {
            for (XRange range : ranges) {
                resolvedMinX = Math.min(resolvedMinX, range.minX());
                resolvedMaxX = Math.max(resolvedMaxX, range.maxX());
            }
        }
        this.minX = resolvedMinX;
        this.maxX = resolvedMaxX;
        this.minZ = rows.isEmpty() ? Integer.MAX_VALUE : rows.firstKey();
        this.maxZ = rows.isEmpty() ? Integer.MIN_VALUE : rows.lastKey();
    }

    public static TemplateFootprint fromTemplate(
            StructureTemplate template,
            StructurePlaceSettings settings,
            BlockPos origin
    ) {
        // Works on the saved form, whose block entries carry palette indices, so each block's
        // state can be checked against every palette.
        CompoundTag serialized = template.save(new CompoundTag());
        List<ListTag> palettes = readPalettes(serialized);
        ListTag blocks = serialized.getListOrEmpty("blocks");
        Map<Integer, Set<Integer>> columnsByZ = new TreeMap<>();

        for (Tag entry : blocks) {
            if (!(entry instanceof CompoundTag block)) continue;
            // A missing state index reads as 0, and entries without three coordinates are skipped
            // below.
            int stateIndex = block.getIntOr("state", 0);
            if (isStructureVoidInEveryPalette(palettes, stateIndex)) continue;
            ListTag position = block.getListOrEmpty("pos");
            if (position.size() < 3) continue;

            BlockPos localPosition = new BlockPos(
                    position.getIntOr(0, 0),
                    position.getIntOr(1, 0),
                    position.getIntOr(2, 0)
            );
            // calculateRelativePosition applies the settings' mirror, rotation and pivot; the
            // origin offset then puts the column in the caller's frame.
            BlockPos transformedPosition = StructureTemplate.calculateRelativePosition(settings, localPosition)
                    .offset(origin);
            // The TreeSet keeps X values sorted and without duplicates, which fromColumns needs to
            // find consecutive runs; Y is dropped, so stacked blocks count as one column.
            columnsByZ.computeIfAbsent(transformedPosition.getZ(), ignored -> new TreeSet<>())
                    .add(transformedPosition.getX());
        }
        return fromColumns(columnsByZ);
    }

    /**
     * Rows from all inputs are concatenated per Z and then merged by fromRanges, so overlapping or
     * adjacent spans from different footprints become one span; an empty collection gives an empty
     * footprint.
     */
    public static TemplateFootprint union(Collection<TemplateFootprint> footprints) {
        Map<Integer, List<XRange>> rangesByZ = new TreeMap<>();
        for (TemplateFootprint footprint : footprints) {
            for (Map.Entry<Integer, List<XRange>> row : footprint.rows.entrySet()) {
                rangesByZ.computeIfAbsent(row.getKey(), ignored -> new ArrayList<>()).addAll(row.getValue());
            }
        }
        return fromRanges(rangesByZ);
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public int minX() {
        return minX;
    }

    public int maxX() {
        return maxX;
    }

    public int minZ() {
        return minZ;
    }

    public int maxZ() {
        return maxZ;
    }

    public int xSpan() {
        return isEmpty() ? 0 : maxX - minX + 1;
    }

    public int zSpan() {
        return isEmpty() ? 0 : maxZ - minZ + 1;
    }

    /**
     * Returns this when nothing would change. Example: span 2..5 at Z 7 shifted by (3, -1) becomes
     * 5..8 at Z 6.
     */
    public TemplateFootprint translated(int offsetX, int offsetZ) {
        if (isEmpty() || (offsetX == 0 && offsetZ == 0)) return this;
        Map<Integer, List<XRange>> translatedRows = new TreeMap<>();
        for (Map.Entry<Integer, List<XRange>> row : rows.entrySet()) {
            List<XRange> translatedRanges = new ArrayList<>(row.getValue().size());
            for (XRange range : row.getValue()) {
                translatedRanges.add(new XRange(range.minX() + offsetX, range.maxX() + offsetX));
            }
            translatedRows.put(row.getKey() + offsetZ, translatedRanges);
        }
        return fromRanges(translatedRows);
    }

    /**
     * Packs each occupied column with BlockPos.asLong at Y 0, in ascending Z and then X order, so
     * the set's size equals the number of occupied columns.
     */
    public Set<Long> columns() {
        Set<Long> columns = new LinkedHashSet<>();
        for (Map.Entry<Integer, List<XRange>> row : rows.entrySet()) {
            int z = row.getKey();
            for (XRange range : row.getValue()) {
                for (int x = range.minX(); x <= range.maxX(); x++) {
                    columns.add(BlockPos.asLong(x, 0, z));
                }
            }
        }
        return columns;
    }

    /**
     * Returns columns expanded by a Chebyshev buffer.
     */
    public Set<Long> expandedColumns(int buffer) {
        if (buffer <= 0) return columns();
        // Each column adds a (2*buffer+1) square, so buffer 1 around a single column yields 9
        // entries; the set drops overlaps between neighbouring squares.
        Set<Long> expanded = new LinkedHashSet<>();
        for (Map.Entry<Integer, List<XRange>> row : rows.entrySet()) {
            int z = row.getKey();
            for (XRange range : row.getValue()) {
                for (int x = range.minX(); x <= range.maxX(); x++) {
                    for (int offsetZ = -buffer; offsetZ <= buffer; offsetZ++) {
                        for (int offsetX = -buffer; offsetX <= buffer; offsetX++) {
                            expanded.add(BlockPos.asLong(x + offsetX, 0, z + offsetZ));
                        }
                    }
                }
            }
        }
        return expanded;
    }

    public boolean intersectsExpanded(TemplateFootprint other, int buffer) {
        if (isEmpty() || other.isEmpty()) return false;
        // Rejects early when the bounding rectangles, grown by the buffer, are apart, before
        // comparing any rows.
        if (maxX + buffer < other.minX
                || minX - buffer > other.maxX
                || maxZ + buffer < other.minZ
                || minZ - buffer > other.maxZ) {
            return false;
        }

        // Walks the footprint with fewer rows and uses subMap to compare each row only with rows
        // of the other within buffer in Z. It returns true when two columns are within buffer on
        // both X and Z; with buffer 0 that means a shared column.
        TemplateFootprint first = rows.size() <= other.rows.size() ? this : other;
        TemplateFootprint second = first == this ? other : this;
        for (Map.Entry<Integer, List<XRange>> firstRow : first.rows.entrySet()) {
            NavigableMap<Integer, List<XRange>> nearbyRows = second.rows.subMap(
                    firstRow.getKey() - buffer,
                    true,
                    firstRow.getKey() + buffer,
                    true
            );
            for (List<XRange> secondRanges : nearbyRows.values()) {
                if (rangesIntersect(firstRow.getValue(), secondRanges, buffer)) return true;
            }
        }
        return false;
    }

    /**
     * Clamps targetX into each span to get that span's closest point, then keeps the smallest
     * squared distance, breaking ties by smaller Z and then smaller X. Example: target (5, 0)
     * against span 8..10 at Z 1 gives x 8 and distance 9 + 1 = 10.
     */
    public BlockPos nearestColumn(int targetX, int targetZ) {
        if (isEmpty()) return BlockPos.ZERO;
        int bestX = 0;
        int bestZ = 0;
        long bestDistance = Long.MAX_VALUE;
        for (Map.Entry<Integer, List<XRange>> row : rows.entrySet()) {
            int z = row.getKey();
            for (XRange range : row.getValue()) {
                int x = Math.max(range.minX(), Math.min(targetX, range.maxX()));
                long deltaX = (long) x - targetX;
                long deltaZ = (long) z - targetZ;
                long distance = deltaX * deltaX + deltaZ * deltaZ;
                if (distance < bestDistance || distance == bestDistance && (z < bestZ || z == bestZ && x < bestX)) {
                    bestX = x;
                    bestZ = z;
                    bestDistance = distance;
                }
            }
        }
        return new BlockPos(bestX, 0, bestZ);
    }

    /**
     * Relies on each set iterating in ascending order; a gap in consecutive X values closes the
     * current run, so {1, 2, 3, 7, 8} becomes 1..3 and 7..8.
     */
    private static TemplateFootprint fromColumns(Map<Integer, Set<Integer>> columnsByZ) {
        Map<Integer, List<XRange>> rangesByZ = new TreeMap<>();
        for (Map.Entry<Integer, Set<Integer>> row : columnsByZ.entrySet()) {
            List<XRange> ranges = new ArrayList<>();
            int rangeStart = Integer.MIN_VALUE;
            int previous = Integer.MIN_VALUE;
            for (int x : row.getValue()) {
                if (rangeStart == Integer.MIN_VALUE) {
                    rangeStart = x;
                } else if (x != previous + 1) {
                    ranges.add(new XRange(rangeStart, previous));
                    rangeStart = x;
                }
                previous = x;
            }
            if (rangeStart != Integer.MIN_VALUE) ranges.add(new XRange(rangeStart, previous));
            if (!ranges.isEmpty()) rangesByZ.put(row.getKey(), ranges);
        }
        return fromRanges(rangesByZ);
    }

    /**
     * Sorts spans by minX and merges any that overlap or touch (minX at most the previous maxX +
     * 1); for example 1..3, 4..6 and 9..9 become 1..6 and 9..9.
     */
    private static TemplateFootprint fromRanges(Map<Integer, List<XRange>> rangesByZ) {
        NavigableMap<Integer, List<XRange>> normalizedRows = new TreeMap<>();
        for (Map.Entry<Integer, List<XRange>> row : rangesByZ.entrySet()) {
            List<XRange> sorted = new ArrayList<>(row.getValue());
            sorted.sort(Comparator.comparingInt(XRange::minX));
            List<XRange> merged = new ArrayList<>();
            for (XRange range : sorted) {
                if (merged.isEmpty()) {
                    merged.add(range);
                    continue;
                }
                XRange previous = merged.getLast();
                if (range.minX() <= previous.maxX() + 1) {
                    merged.set(merged.size() - 1, new XRange(
                            previous.minX(),
                            Math.max(previous.maxX(), range.maxX())
                    ));
                } else {
                    merged.add(range);
                }
            }
            if (!merged.isEmpty()) normalizedRows.put(row.getKey(), List.copyOf(merged));
        }
        return new TemplateFootprint(normalizedRows);
    }

    /**
     * Both the single-palette key and the multi-palette list are read, and whichever are present
     * add their palettes.
     */
    private static List<ListTag> readPalettes(CompoundTag serialized) {
        List<ListTag> palettes = new ArrayList<>();
        serialized.getList("palette").ifPresent(palettes::add);
        serialized.getList("palettes").ifPresent(paletteList -> {
            for (Tag palette : paletteList) {
                if (palette instanceof ListTag list) palettes.add(list);
            }
        });
        return palettes;
    }

    /**
     * A block is skipped only when its index names structure void in all palettes; no palettes, an
     * index out of range in any palette, or any other name keeps it. Example: an index that is
     * void in one palette but stone in another still counts.
     */
    private static boolean isStructureVoidInEveryPalette(List<ListTag> palettes, int stateIndex) {
        if (palettes.isEmpty()) return false;
        for (ListTag palette : palettes) {
            if (stateIndex < 0 || stateIndex >= palette.size()) return false;
            CompoundTag state = palette.getCompoundOrEmpty(stateIndex);
            if (!STRUCTURE_VOID.equals(state.getStringOr("Name", ""))) return false;
        }
        return true;
    }

    /**
     * Two-pointer walk over lists sorted by minX: it advances whichever span ends more than buffer
     * before the other starts, and otherwise reports a hit. Example: with buffer 1, 0..2 against
     * 4..5 advances because 2 + 1 < 4, while 0..2 against 3..5 counts as intersecting.
     */
    private static boolean rangesIntersect(List<XRange> first, List<XRange> second, int buffer) {
        int firstIndex = 0;
        int secondIndex = 0;
        while (firstIndex < first.size() && secondIndex < second.size()) {
            XRange firstRange = first.get(firstIndex);
            XRange secondRange = second.get(secondIndex);
            if (firstRange.maxX() + buffer < secondRange.minX()) {
                firstIndex++;
            } else if (secondRange.maxX() + buffer < firstRange.minX()) {
                secondIndex++;
            } else {
                return true;
            }
        }
        return false;
    }

    private record XRange(int minX, int maxX) {}
}
