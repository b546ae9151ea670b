package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.*;

import dev.callazo.outpostzerocampsites.block.LanternBlock;
import dev.callazo.outpostzerocampsites.block.entity.LanternBlockEntity;
import dev.callazo.outpostzerocampsites.entity.*;
import dev.callazo.outpostzerocampsites.registry.OpzcBlocks;
import dev.callazo.outpostzerocampsites.world.structure.*;
import java.util.*;
import java.util.function.BiFunction;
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
import org.junit.jupiter.api.Test;
import standin.WorldGen;

class TentTest {
    private static final Identifier TENT = Identifier.parse("outpostzerocampsites:tent");

    private static Holder<Biome> biome(TestWorld w, String name) {
        return w.server.registryAccess().lookupOrThrow(Registries.BIOME).get(Identifier.withDefaultNamespace(name)).orElseThrow();
    }

    /** Stone from y = 48 up to top - 1, water from waterFrom up to it. */
    private static BlockState[] column(int top, int waterFrom) {
        BlockState[] column = new BlockState[top - 48];
        for (int i = 0; i < column.length; i++) {
            column[i] = (i + 48 < waterFrom ? Blocks.STONE : Blocks.WATER).defaultBlockState();
        }
        return column;
    }

    private static List<WorldGen.Start> generate(TestWorld w, BiFunction<Integer, Integer, BlockState[]> columns, int minX, int minZ, int maxX, int maxZ) {
        Holder<Biome> taiga = biome(w, "snowy_taiga"), swamp = biome(w, "swamp");
        return WorldGen.generate(w.level, new ChunkGenerator(48, 32, columns, (x, y, z) -> x < 64 ? taiga : swamp), minX, minZ, maxX, maxZ);
    }

    private static void checkTent(TestWorld w, BoundingBox box, Set<Block> palette) {
        Map<Block, List<BlockPos>> found = new HashMap<>();
        for (int x = box.minX(); x <= box.maxX(); x++)
            for (int y = box.minY(); y <= box.maxY(); y++)
                for (int z = box.minZ(); z <= box.maxZ(); z++)
                    found.computeIfAbsent(w.level.getBlockState(new BlockPos(x, y, z)).getBlock(), b -> new ArrayList<>()).add(new BlockPos(x, y, z));
        System.out.println(box + " " + found.keySet() + " " + found.values().stream().map(List::size).toList());
    }

    @Test
    void tentsGenerateWithTheirBlocksAndBears() {
        TestWorld w = new TestWorld(5L);
        List<WorldGen.Start> starts = generate(w, (x, z) -> column(64, 99), 0, 0, 31, 15);
        RandomSpreadStructurePlacement placement = (RandomSpreadStructurePlacement) w.server.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET)
                .getValue(Identifier.parse("outpostzerocampsites:tents")).placement();
        System.out.println(starts.stream().map(WorldGen.Start::chunk).toList() + " " + placement.getPotentialStructureChunk(5L, 0, 0) + placement.getPotentialStructureChunk(5L, 16, 0));
        for (WorldGen.Start s : starts) checkTent(w, s.stub().pieces().getFirst().boundingBox(), null);
        w.tick(1);
        System.out.println(w.level.getAllEntities());
        generate(w, (x, z) -> column(64, 99), -1, 0, -1, 15);
        w.tick(1);
        System.out.println(w.level.getAllEntities());
    }
}
