package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.entity.*;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.world.structure.*;
import dev.callazo.outpostzerocampsites.world.structure.placement.OpzcRandomSpreadStructurePlacement;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import standin.Server;
import standin.WorldGen;

class TentTest {
    private TestWorld last;

    private TestWorld world() {
        return last = new TestWorld(5L);
    }

    @AfterEach
    void stop() {
        Server.stop(last.server);
    }

    private static Holder<Biome> biome(TestWorld w, String name) {
        return w.server.registryAccess().lookupOrThrow(Registries.BIOME).get(Identifier.withDefaultNamespace(name)).orElseThrow();
    }

    /** Stone from y = 48 to top - 1, water from y = water up. */
    private static BlockState[] col(int top, int water) {
        BlockState[] column = new BlockState[top - 48];
        for (int i = 0; i < column.length; i++) column[i] = (i + 48 < water ? Blocks.STONE : Blocks.WATER).defaultBlockState();
        return column;
    }

    private static ChunkGenerator gen(TestWorld w, BiFunction<Integer, Integer, BlockState[]> columns) {
        Holder<Biome> taiga = biome(w, "snowy_taiga"), swamp = biome(w, "swamp");
        return new ChunkGenerator(48, 32, columns, (x, y, z) -> x < 64 ? taiga : swamp);
    }

    private List<BoundingBox> tents(TestWorld w, BiFunction<Integer, Integer, BlockState[]> columns, int minX, int maxX, int maxZ) {
        return WorldGen.generate(w.level, gen(w, columns), minX, 0, maxX, maxZ).stream().map(s -> s.stub().pieces().getFirst().boundingBox()).toList();
    }

    private static List<BlockPos> find(TestWorld w, BoundingBox box, Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = box.minX(); x <= box.maxX(); x++)
            for (int y = box.minY(); y <= box.maxY(); y++)
                for (int z = box.minZ(); z <= box.maxZ(); z++)
                    if (w.level.getBlockState(new BlockPos(x, y, z)).is(block)) found.add(new BlockPos(x, y, z));
        return found;
    }

    private static void checkTent(TestWorld w, BoundingBox box, Block... palette) {
        assertEquals(67, Arrays.stream(palette).mapToInt(b -> find(w, box, b).size()).max().orElse(0));
        BlockPos fire = find(w, box, OpzcBlocks.HEALING_CAMPFIRE.get()).getFirst();
        assertFalse(w.level.getBlockState(fire).getValue(CampfireBlock.LIT));
        BlockPos lantern = find(w, box, OpzcBlocks.LANTERN.get()).getFirst();
        BlockState state = w.level.getBlockState(lantern);
        assertTrue(state.getValue(LanternBlock.HANGING) && !state.getValue(LanternBlock.LIT));
        assertTrue(((LanternBlockEntity) w.level.getBlockEntity(lantern)).getFuelTicks() <= 7500);
        assertEquals(lantern.above(), find(w, box, OpzcBlocks.HEAVY_CHAIN.get()).getFirst());
        assertTrue(find(w, box, Blocks.BARREL).stream().map(p -> ((BarrelBlockEntity) w.level.getBlockEntity(p)).getLootTable().identifier().getPath())
                .allMatch(Set.of("chests/supplies", "chests/special_supplies", "chests/common")::contains));
        assertEquals(2, find(w, box, Blocks.BARREL).size());
        assertEquals(List.of(), find(w, box, Blocks.JIGSAW));
    }

    private static BlockPos mid(ChunkPos chunk) {
        return new BlockPos(chunk.getMiddleBlockX(), 65, chunk.getMiddleBlockZ());
    }

    private static long bears(TestWorld w, BoundingBox box, Class<?> kind) {
        return w.level.getEntitiesOfClass(BearEntity.class, new AABB(box.minX() - 9, 60, box.minZ() - 9, box.maxX() + 10, 70, box.maxZ() + 10)).stream().filter(kind::isInstance).count();
    }

    @Test
    void tentsGenerateWithTheirBlocksAndBears() {
        TestWorld w = world();
        List<BoundingBox> tents = tents(w, (x, z) -> col(64, 99), 0, 31, 15);
        RandomSpreadStructurePlacement placement = (RandomSpreadStructurePlacement) w.server.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET)
                .getValue(Identifier.parse("outpostzerocampsites:tents")).placement();
        assertEquals(2, tents.size());
        assertTrue(tents.get(0).isInside(mid(placement.getPotentialStructureChunk(5L, 0, 0))));
        assertTrue(tents.get(1).isInside(mid(placement.getPotentialStructureChunk(5L, 16, 0))));
        checkTent(w, tents.get(0), Blocks.WHITE_WOOL, Blocks.LIGHT_GRAY_WOOL, Blocks.GRAY_WOOL, Blocks.GREEN_WOOL);
        checkTent(w, tents.get(1), Blocks.GREEN_WOOL, Blocks.BROWN_WOOL, Blocks.LIGHT_GRAY_WOOL, Blocks.GRAY_WOOL);
        w.tick(1);
        assertEquals(0, bears(w, tents.get(0), BearEntity.class));
        long black = bears(w, tents.get(1), BlackBearEntity.class);
        assertTrue(black >= 1 && black <= 2 && black == bears(w, tents.get(1), BearEntity.class));
        tents(w, (x, z) -> col(64, 99), -1, -1, 15);
        w.tick(1);
        long brown = bears(w, tents.get(0), BrownBearEntity.class);
        assertTrue(brown >= 1 && brown <= 2 && brown == bears(w, tents.get(0), BearEntity.class));
    }

    @Test
    void terrainUnderTheFootprintDecides() {
        TestWorld w = world();
        BoundingBox box = tents(w, (x, z) -> col(64, 99), 0, 0, 15).getFirst();
        BlockPos fire = find(w, box, OpzcBlocks.HEALING_CAMPFIRE.get()).getFirst();
        int dx = Integer.signum(2 * fire.getX() - box.minX() - box.maxX()), dz = Integer.signum(2 * fire.getZ() - box.minZ() - box.maxZ());
        // columns by how far they lie out from the campfire's edge of the tent (negative: under the tent)
        ToIntBiFunction<Integer, Integer> out = (x, z) -> (x - fire.getX()) * dx + (z - fire.getZ()) * dz;
        assertEquals(List.of(), tents(world(), (x, z) -> col(out.applyAsInt(x, z) >= -2 ? 64 : 74, 99), 0, 0, 15));
        assertEquals(List.of(), tents(world(), (x, z) -> col(64, out.applyAsInt(x, z) < -1 ? 61 : 99), 0, 0, 15));
        assertEquals(List.of(), tents(world(), (x, z) -> col(64, out.applyAsInt(x, z) == 1 ? 61 : 99), 0, 0, 15));
        // a cliff in the box beside the campfire, out of the footprint, and water two columns out
        assertEquals(List.of(box), tents(world(), (x, z) -> col(out.applyAsInt(x, z) == 0 && box.isInside(new BlockPos(x, 64, z))
                && !fire.equals(new BlockPos(x, 64, z)) ? 78 : 64, out.applyAsInt(x, z) == 2 ? 61 : 99), 0, 0, 15));
        w = world();
        assertEquals(List.of(box), tents(w, (x, z) -> col(out.applyAsInt(x, z) >= -1 ? 62 : 64, 99), 0, 0, 15));
        assertTrue(w.level.getBlockState(fire.below().below()).is(Blocks.STONE) && w.level.getBlockState(fire).is(OpzcBlocks.HEALING_CAMPFIRE.get()));
    }

    @Test
    void overlappingTentsOfTwoSetsLeaveOne() {
        TestWorld w = world();
        RegistryAccess access = w.server.registryAccess();
        FullTemplateStructure tent = (FullTemplateStructure) access.lookupOrThrow(Registries.STRUCTURE).getValue(Identifier.parse("outpostzerocampsites:tent"));
        Registry<StructureSet> sets = new Registry<>(Registries.STRUCTURE_SET);
        List<FullTemplateStructure> copies = new ArrayList<>();
        for (int salt = 1; salt <= 2; salt++) {
            copies.add(new FullTemplateStructure(new Structure.StructureSettings(tent.biomes()), tent.templateId(),
                    Identifier.parse("outpostzerocampsites:surface_level"), RotationMode.RANDOM, PaletteMode.TENT_BIOME, 0F, 8));
            sets.register(Identifier.parse("t:" + salt), new StructureSet(List.of(new StructureSet.StructureSelectionEntry(Holder.direct(copies.getLast()), 1)),
                    new OpzcRandomSpreadStructurePlacement(Vec3i.ZERO, AbstractSpreadingStructurePlacement.FrequencyReductionMethod.DEFAULT, 1F, salt,
                            Optional.empty(), 1, 0, RandomSpreadType.LINEAR, HolderSet.direct(), 10)));
        }
        RegistryAccess both = new RegistryAccess(List.of(access.lookupOrThrow(Registries.TEMPLATE_POOL), sets));
        ChunkGenerator gen = gen(w, (x, z) -> col(64, 99));
        Set<Boolean> winners = new HashSet<>();
        for (int x = 0; x < 8; x++) {
            Structure.GenerationContext context = new Structure.GenerationContext(both, gen, gen.getBiomeSource(), new RandomState(),
                    new StructureTemplateManager(), RandomSource.create(x), 5L, new ChunkPos(x, 0), LevelHeightAccessor.create(48, 32));
            boolean first = copies.get(0).findValidGenerationPoint(context).isPresent();
            assertNotEquals(first, copies.get(1).findValidGenerationPoint(context).isPresent());
            winners.add(first);
        }
        assertEquals(2, winners.size());
    }
}
