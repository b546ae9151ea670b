/*
 * Generates campsite tents on synthetic terrain and checks the result. gen builds a chunk
 * generator from a height function in a snowy_taiga-only world. tents() runs world generation on a
 * fresh seed-5 world and returns the first piece box of each structure. The tests check the layout
 * and contents of a generated tent and that uneven or wet terrain blocks it. They also check that
 * when two structure sets claim every chunk, only one tent wins per chunk.
 */
package dev.callazo.outpostzerocampsites;

import static dev.callazo.outpostzerocampsites.registry.OpzcBlocks.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.entity.BrownBearEntity;
import java.util.*;
import java.util.function.IntBinaryOperator;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import org.junit.jupiter.api.*;
import standin.*;

// Seed 5: a tent in x 6..11, z 102..106, its campfire at (6, 64, 104)
class TentTest {
    /**
     * Tent bounds on flat ground at y 64: x 6 to 11, y 64 to 68, z 102 to 106.
     */
    static final BoundingBox TENT = new BoundingBox(6, 64, 102, 11, 68, 106);
    TestWorld w;

    /**
     * Each test makes its own world, and this stops its server afterwards.
     */
    @AfterEach
    void stop() { Server.stop(w.server); }

    // stone from y 48 to |h| - 1, water from y 61 if h < 0
    ChunkGenerator gen(IntBinaryOperator h) {
        var b = w.server.registryAccess().lookupOrThrow(Registries.BIOME).get(Identifier.parse("snowy_taiga")).orElseThrow();
        return new ChunkGenerator(48, 32, (x, z) -> {
            // The column holds |h| - 48 blocks from y 48, so h = 64 gives 16 stone blocks up to y
            // 63. With h = -64, indices 13 to 15 become water, y 61 to 63.
            BlockState[] c = new BlockState[Math.abs(h.applyAsInt(x, z)) - 48];
            for (int i = 0; i < c.length; i++) c[i] = (h.applyAsInt(x, z) < 0 && i > 12 ? WATER : STONE).defaultBlockState();
            return c;
        }, (x, y, z) -> b);
    }

    List<BoundingBox> tents(IntBinaryOperator h) {
        w = new TestWorld(5L);
        // Keeps only the bounding box of each start's first piece.
        return WorldGen.generate(w.level, gen(h), 0, 0, 1, 15).stream().map(s -> s.stub().pieces().get(0).boundingBox()).toList();
    }

    BlockState at(int x, int y, int z) {
        return w.level.getBlockState(new BlockPos(x, y, z));
    }

    @Test
    void tentGenerates() {
        assertEquals(List.of(TENT), tents((x, z) -> 64));
        assertTrue(List.of(WHITE_WOOL, LIGHT_GRAY_WOOL, GRAY_WOOL, GREEN_WOOL).contains(at(11, 64, 104).getBlock()));
        // The healing campfire and the hanging lantern are placed unlit, with the chain above the
        // lantern and at most 7500 fuel ticks in it.
        assertTrue(at(6, 64, 104).is(HEALING_CAMPFIRE.get()) && !at(6, 64, 104).getValue(LanternBlock.LIT) && at(9, 67, 104).is(HEAVY_CHAIN.get())
                && at(9, 66, 104).getValue(LanternBlock.HANGING) && !at(9, 66, 104).getValue(LanternBlock.LIT) && at(8, 65, 104).isAir()
                && ((LanternBlockEntity) w.level.getBlockEntity(new BlockPos(9, 66, 104))).getFuelTicks() <= 7500);
        // z runs 103 and 105, the two barrels, each with one of three supply loot tables.
        for (int z = 103; z < 106; z += 2) assertTrue(((BarrelBlockEntity) w.level.getBlockEntity(new BlockPos(10, 65, z)))
                .getLootTable().identifier().getPath().matches("chests/(special_supplies|supplies|common)"));
        // The first generation spawns no entities. Generating with the other arguments and ticking
        // gives one or two bears and nothing else.
        w.tick(1);
        assertEquals(List.of(), w.level.getAllEntities());
        WorldGen.generate(w.level, gen((x, z) -> 64), -1, 0, -1, 15);
        w.tick(1);
        var bears = w.level.getAllEntities();
        assertTrue(bears.size() > 0 && bears.size() < 3 && bears.stream().allMatch(b -> b instanceof BrownBearEntity));
    }

    @Test
    void terrainChecks() {
        // A 10-block rise at x 9, water from x 8 on, and a single water column at x 5 beside the
        // footprint each block the tent.
        assertEquals(List.of(), tents((x, z) -> x < 9 ? 64 : 74));
        assertEquals(List.of(), tents((x, z) -> x > 7 ? -64 : 64));
        assertEquals(List.of(), tents((x, z) -> x == 5 ? -64 : 64));
        // a 2-block step, a cliff in its box off the footprint, water 2 columns out
        assertEquals(List.of(TENT), tents((x, z) -> x == 4 ? -64 : x == 6 && z != 104 ? 78 : x < 8 ? 62 : 64));
        // The column at x 6, z 104 only reaches y 61, so stone at y 62 shows that the tent filled
        // the ground under its floor.
        assertTrue(at(6, 62, 104).is(STONE));
    }

    @Test
    void overlapArbitration() {
        w = new TestWorld(5L);
        // two sets, a tent in every chunk
        var sets = new Registry<StructureSet>(Registries.STRUCTURE_SET);
        RegistryAccess a = w.server.registryAccess(), both = new RegistryAccess(List.of(a.lookupOrThrow(Registries.TEMPLATE_POOL), sets));
        String o = "'outpostzerocampsites:";
        // The JSON uses single quotes and bare keys, which JsonParser accepts, and the two sets
        // differ only in salt.
        for (int i = 0; i < 2; i++) sets.register(Identifier.parse("t:" + i), StructureSet.DIRECT_CODEC.parse(a, JsonParser.parseString("{structures:[{structure:{type:"
                + o + "full_template',biomes:['snowy_taiga'],template:" + o + "tent'}}],placement:{type:" + o + "random_spread',salt:" + i + ",spacing:1,separation:0}}")).getOrThrow());
        var g = gen((x, z) -> 64);
        for (int x = 0; x < 8; x++) {
            var c = new Structure.GenerationContext(both, g, g.getBiomeSource(), new RandomState(), new StructureTemplateManager(),
                    w.level.getRandom(), 5L, new ChunkPos(x, 0), LevelHeightAccessor.create(48, 32));
            // For chunks x 0 to 7 at z 0, exactly one of the two sets finds a valid point.
            assertEquals(1, sets.stream().filter(s -> s.structures().getFirst().structure().value().findValidGenerationPoint(c).isPresent()).count());
        }
    }
}
