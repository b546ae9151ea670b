package dev.callazo.outpostzerocampsites;

import static dev.callazo.outpostzerocampsites.registry.OpzcBlocks.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.entity.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import standin.*;

class TentTest {
    static final BiFunction<Integer, Integer, BlockState[]> FLAT = (x, z) -> col(64, 99);
    TestWorld w;

    @AfterEach
    void stop() { Server.stop(w.server); }

    /** Stone from y = 48 to top - 1, water from y = water up. */
    static BlockState[] col(int top, int water) {
        BlockState[] c = new BlockState[top - 48];
        for (int i = 0; i < c.length; i++) c[i] = (i + 48 < water ? STONE : WATER).defaultBlockState();
        return c;
    }

    ChunkGenerator gen(BiFunction<Integer, Integer, BlockState[]> cols) {
        Holder b = w.server.registryAccess().lookupOrThrow(Registries.BIOME).get(Identifier.parse("snowy_taiga")).orElseThrow();
        return new ChunkGenerator(48, 32, cols, (x, y, z) -> b);
    }

    /** The boxes of the tents a new world places in chunks 0..1, 0..15. */
    List<BoundingBox> tents(BiFunction<Integer, Integer, BlockState[]> cols) {
        w = new TestWorld(5L);
        return WorldGen.generate(w.level, gen(cols), 0, 0, 1, 15).stream().map(s -> s.stub().pieces().getFirst().boundingBox()).toList();
    }

    List<BlockPos> find(BoundingBox b, Block... blocks) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = b.minX(); x <= b.maxX(); x++) for (int y = b.minY(); y <= b.maxY(); y++) for (int z = b.minZ(); z <= b.maxZ(); z++)
            if (Arrays.stream(blocks).anyMatch(w.level.getBlockState(new BlockPos(x, y, z))::is)) found.add(new BlockPos(x, y, z));
        return found;
    }

    @Test
    void tentGeneratesWithItsBlocksAndBears() {
        BoundingBox box = tents(FLAT).getFirst();
        ChunkPos c = ((RandomSpreadStructurePlacement) w.server.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET)
                .getValue(Identifier.parse("outpostzerocampsites:tents")).placement()).getPotentialStructureChunk(5L, 0, 0);
        assertTrue(box.isInside(new BlockPos(c.getMiddleBlockX(), 65, c.getMiddleBlockZ())));
        assertEquals(67, find(box, WHITE_WOOL, LIGHT_GRAY_WOOL, GRAY_WOOL, GREEN_WOOL).size());
        assertFalse(w.level.getBlockState(find(box, HEALING_CAMPFIRE.get()).getFirst()).getValue(CampfireBlock.LIT));
        BlockPos l = find(box, LANTERN.get()).getFirst();
        BlockState s = w.level.getBlockState(l);
        assertTrue(s.getValue(LanternBlock.HANGING) && !s.getValue(LanternBlock.LIT) && ((LanternBlockEntity) w.level.getBlockEntity(l)).getFuelTicks() <= 7500);
        assertEquals(List.of(l.above()), find(box, HEAVY_CHAIN.get()));
        assertEquals(2, find(box, BARREL).stream().filter(p -> List.of("chests/supplies", "chests/special_supplies", "chests/common")
                .contains(((BarrelBlockEntity) w.level.getBlockEntity(p)).getLootTable().identifier().getPath())).count());
        assertEquals(List.of(), find(box, JIGSAW));
        AABB near = new AABB(box.minX() - 9, 60, box.minZ() - 9, box.maxX() + 10, 70, box.maxZ() + 10);
        w.tick(1);
        assertEquals(List.of(), w.level.getEntitiesOfClass(BearEntity.class, near));
        WorldGen.generate(w.level, gen(FLAT), -1, 0, -1, 15);
        w.tick(1);
        int bears = w.level.getEntitiesOfClass(BrownBearEntity.class, near).size();
        assertTrue(bears > 0 && bears < 3 && bears == w.level.getEntitiesOfClass(BearEntity.class, near).size());
    }

    @Test
    void terrainUnderTheFootprintDecides() {
        BoundingBox box = tents(FLAT).getFirst();
        BlockPos f = find(box, HEALING_CAMPFIRE.get()).getFirst();
        int dx = Integer.signum(2 * f.getX() - box.minX() - box.maxX()), dz = Integer.signum(2 * f.getZ() - box.minZ() - box.maxZ());
        // how far a column lies out from the campfire's edge of the tent (negative: under it)
        IntBinaryOperator out = (x, z) -> (x - f.getX()) * dx + (z - f.getZ()) * dz;
        assertEquals(List.of(), tents((x, z) -> col(out.applyAsInt(x, z) > -3 ? 64 : 74, 99)));
        assertEquals(List.of(), tents((x, z) -> col(64, out.applyAsInt(x, z) < -1 ? 61 : 99)));
        assertEquals(List.of(), tents((x, z) -> col(64, out.applyAsInt(x, z) == 1 ? 61 : 99)));
        // a step of 2 under it, a cliff in its box beside the campfire (out of the footprint), water two columns out
        assertEquals(List.of(box), tents((x, z) -> out.applyAsInt(x, z) == 2 ? col(64, 61) : col(out.applyAsInt(x, z) == 0
                && box.isInside(new BlockPos(x, 64, z)) && !f.equals(new BlockPos(x, 64, z)) ? 78 : out.applyAsInt(x, z) > -2 ? 62 : 64, 99)));
        assertTrue(w.level.getBlockState(f.below().below()).is(STONE));
    }

    @Test
    void overlappingTentsOfTwoSetsLeaveOne() {
        w = new TestWorld(5L);
        RegistryAccess access = w.server.registryAccess();
        Registry<StructureSet> sets = new Registry<>(Registries.STRUCTURE_SET);
        for (int i = 0; i < 2; i++) sets.register(Identifier.parse("t:" + i), StructureSet.DIRECT_CODEC.parse(access, JsonParser.parseString(
                "{structures:[{weight:1,structure:{type:'outpostzerocampsites:full_template',biomes:['snowy_taiga'],template:'outpostzerocampsites:tent'}}],"
                        + "placement:{type:'outpostzerocampsites:random_spread',salt:" + i + ",spacing:1,separation:0}}")).getOrThrow());
        RegistryAccess both = new RegistryAccess(List.of(access.lookupOrThrow(Registries.TEMPLATE_POOL), sets));
        ChunkGenerator gen = gen(FLAT);
        Set<List<Boolean>> seen = new HashSet<>();
        for (int x = 0; x < 8; x++) {
            var context = new Structure.GenerationContext(both, gen, gen.getBiomeSource(), new RandomState(),
                    new StructureTemplateManager(), RandomSource.create(x), 5L, new ChunkPos(x, 0), LevelHeightAccessor.create(48, 32));
            List<Boolean> won = new ArrayList<>();
            for (StructureSet set : sets) won.add(set.structures().getFirst().structure().value().findValidGenerationPoint(context).isPresent());
            seen.add(won);
        }
        assertEquals(Set.of(List.of(true, false), List.of(false, true)), seen);
    }
}
