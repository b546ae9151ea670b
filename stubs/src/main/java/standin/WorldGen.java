// Stand-in machinery (no real counterpart): the data-driven worldgen registries, and generating an area of chunks (terrain, structure starts, their pieces).
package standin;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public final class WorldGen {
    /** How many chunks from the area structure starts are looked for (their pieces may reach into it). */
    private static final int START_REACH = 8;
    private static final StructureTemplateManager TEMPLATES = new StructureTemplateManager();
    private static final Map<Level, ChunkGenerator> GENERATORS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<Level, Set<Long>> LOADED = Collections.synchronizedMap(new WeakHashMap<>());
    private static List<Registry<?>> registries;

    private WorldGen() {
    }

    /** A structure started in a chunk, with its pieces. */
    public record Start(ResourceKey<Structure> structure, ChunkPos chunk, Structure.GenerationStub stub) {
    }

    /**
     * The worldgen registries read from data/<ns>/worldgen/...: biomes, template pools (with the built-in
     * empty pool), structures and structure sets, each decoded with the ones before it. Read once; the
     * server's registry access holds them and binds their tags.
     */
    public static synchronized List<Registry<?>> registries() {
        if (registries == null) {
            Registry<Biome> biomes = new Registry<>(Registries.BIOME);
            read(biomes, Biome.DIRECT_CODEC, List.of());
            Registry<StructureTemplatePool> pools = new Registry<>(Registries.TEMPLATE_POOL);
            pools.register(Pools.EMPTY.identifier(), new StructureTemplatePool(null, List.of()));
            read(pools, StructureTemplatePool.DIRECT_CODEC, List.of(biomes, pools));
            Registry<Structure> structures = new Registry<>(Registries.STRUCTURE);
            read(structures, Structure.DIRECT_CODEC, List.of(biomes, pools));
            Registry<StructureSet> sets = new Registry<>(Registries.STRUCTURE_SET);
            read(sets, StructureSet.DIRECT_CODEC, List.of(biomes, pools, structures, sets));
            registries = List.of(biomes, pools, structures, sets);
        }
        return registries;
    }

    /** Decodes what it can, again and again, so values may name others of the same registry by id. */
    private static <T> void read(Registry<T> registry, Codec<T> codec, List<Registry<?>> decodedWith) {
        RegistryAccess lookup = new RegistryAccess(decodedWith);
        Map<Identifier, JsonElement> left = new LinkedHashMap<>(DataPack.list(registry.key().identifier().getPath()));
        left.keySet().removeIf(registry::containsKey);
        while (!left.isEmpty()) {
            int before = left.size();
            List<String> errors = new ArrayList<>();
            for (Iterator<Map.Entry<Identifier, JsonElement>> entries = left.entrySet().iterator(); entries.hasNext(); ) {
                Map.Entry<Identifier, JsonElement> entry = entries.next();
                DataResult<T> value = codec.parse(lookup, entry.getValue());
                if (value.isSuccess()) {
                    registry.register(entry.getKey(), value.getOrThrow());
                    entries.remove();
                } else {
                    errors.add(entry.getKey() + ": " + value.errorMessage().orElse(""));
                }
            }
            if (left.size() == before) {
                throw new IllegalStateException("Cannot read " + registry.key().identifier() + " " + errors);
            }
        }
    }

    /** The biome the level's generator gives at pos; plains in a level nothing was generated in. */
    @SuppressWarnings("unchecked")
    public static Holder<Biome> biome(Level level, BlockPos pos) {
        ChunkGenerator generator = GENERATORS.get(level);
        return generator != null ? generator.getBiomeSource().getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2)
                : ((Registry<Biome>) registries().get(0)).get(Identifier.withDefaultNamespace("plains")).orElseThrow();
    }

    /** Once chunks of the level were generated, only those are loaded; a level nothing was generated in is loaded everywhere. */
    public static boolean isLoaded(Level level, BlockPos pos) {
        Set<Long> chunks = LOADED.get(level);
        return chunks == null || chunks.contains(ChunkPos.containing(pos).pack());
    }

    /**
     * Generates the chunks minChunk..maxChunk (inclusive) of the level as the generator gives them: their terrain;
     * then, in every chunk within START_REACH of the area that a structure set's placement picks, one of the set's
     * structures (by weight) looks for its generation point; then the pieces of those starts are placed, chunk by
     * chunk, in the area's chunks. Returns the starts that placed a piece in the area.
     */
    public static List<Start> generate(ServerLevel level, ChunkGenerator generator, int minChunkX, int minChunkZ, int maxChunkX, int maxChunkZ) {
        GENERATORS.put(level, generator);
        RegistryAccess registryAccess = level.getServer().registryAccess();
        LevelHeightAccessor heights = LevelHeightAccessor.create(generator.getMinY(), generator.getGenDepth());
        RandomState randomState = new RandomState();
        long seed = level.getSeed();
        Set<Long> loaded = LOADED.computeIfAbsent(level, key -> new HashSet<>());
        for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
            for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
                loaded.add(new ChunkPos(chunkX, chunkZ).pack());
            }
        }
        for (int x = minChunkX << 4; x < (maxChunkX + 1) << 4; x++) {
            for (int z = minChunkZ << 4; z < (maxChunkZ + 1) << 4; z++) {
                NoiseColumn column = generator.getBaseColumn(x, z, heights, randomState);
                for (int y = heights.getMinY(); y <= heights.getMaxY(); y++) {
                    BlockState state = column.getBlock(y);
                    if (!state.is(Blocks.AIR)) {
                        level.setBlock(new BlockPos(x, y, z), state, Block.UPDATE_CLIENTS);
                    }
                }
            }
        }

        ChunkGeneratorStructureState structureState = new ChunkGeneratorStructureState(seed);
        Registry<StructureSet> sets = registryAccess.lookupOrThrow(Registries.STRUCTURE_SET);
        List<Start> starts = new ArrayList<>();
        for (int chunkX = minChunkX - START_REACH; chunkX <= maxChunkX + START_REACH; chunkX++) {
            for (int chunkZ = minChunkZ - START_REACH; chunkZ <= maxChunkZ + START_REACH; chunkZ++) {
                ChunkPos chunk = new ChunkPos(chunkX, chunkZ);
                for (StructureSet set : sets) {
                    if (set.placement().isStructureChunk(structureState, chunkX, chunkZ)) {
                        Structure.GenerationContext context = new Structure.GenerationContext(registryAccess, generator, generator.getBiomeSource(),
                                randomState, TEMPLATES, RandomSource.create(seed ^ chunk.pack()), seed, chunk, heights);
                        findStart(set, context).ifPresent(starts::add);
                    }
                }
            }
        }

        WorldGenLevel worldGenLevel = new WorldGenLevel(level);
        StructureManager structureManager = new StructureManager();
        List<Start> placed = new ArrayList<>();
        for (Start start : starts) {
            boolean inArea = false;
            for (PoolElementStructurePiece piece : start.stub().pieces()) {
                BoundingBox box = piece.boundingBox();
                for (int chunkX = Math.max(minChunkX, box.minX() >> 4); chunkX <= Math.min(maxChunkX, box.maxX() >> 4); chunkX++) {
                    for (int chunkZ = Math.max(minChunkZ, box.minZ() >> 4); chunkZ <= Math.min(maxChunkZ, box.maxZ() >> 4); chunkZ++) {
                        ChunkPos chunk = new ChunkPos(chunkX, chunkZ);
                        piece.place(worldGenLevel, structureManager, generator, RandomSource.create(seed ^ chunk.pack() ^ 0x5EEDL),
                                new BoundingBox(chunk.getMinBlockX(), heights.getMinY(), chunk.getMinBlockZ(), chunk.getMaxBlockX(), heights.getMaxY(), chunk.getMaxBlockZ()));
                        inArea = true;
                    }
                }
            }
            if (inArea) {
                placed.add(start);
            }
        }
        return placed;
    }

    /** The set's structures tried in a random order by weight, until one finds a valid generation point. */
    private static Optional<Start> findStart(StructureSet set, Structure.GenerationContext context) {
        List<StructureSet.StructureSelectionEntry> left = new ArrayList<>(set.structures());
        SplittableRandom random = new SplittableRandom(context.seed() ^ context.chunkPos().pack() * 0x9E3779B97F4A7C15L);
        while (!left.isEmpty()) {
            int roll = random.nextInt(Math.max(1, left.stream().mapToInt(StructureSet.StructureSelectionEntry::weight).sum()));
            StructureSet.StructureSelectionEntry chosen = left.getLast();
            for (StructureSet.StructureSelectionEntry entry : left) {
                if ((roll -= entry.weight()) < 0) {
                    chosen = entry;
                    break;
                }
            }
            Holder<Structure> structure = chosen.structure();
            Optional<Structure.GenerationStub> stub = structure.value().findValidGenerationPoint(context);
            if (stub.isPresent()) {
                return Optional.of(new Start(structure.unwrapKey().orElse(null), context.chunkPos(), stub.get()));
            }
            left.remove(chosen);
        }
        return Optional.empty();
    }
}
