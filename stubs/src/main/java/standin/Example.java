// Stand-in machinery (no real counterpart): the README's start command; boots the mod on the stand-in server and ticks a small world.
package standin;

import dev.callazo.outpostzerocampsites.entity.BearTrapLuredMob;
import dev.callazo.outpostzerocampsites.entity.HowlingWolf;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforgespi.language.IModInfo;

public final class Example {
    private static final int TICKS = 200;

    private Example() {
    }

    public static void main(String[] args) {
        MinecraftServer server = Server.start(args.length > 0 ? Long.parseLong(args[0]) : 0L);
        IModInfo mod = Loader.modContainer().getModInfo();
        System.out.println(mod.getDisplayName() + " " + mod.getVersion() + " (" + mod.getModId() + ") on the stand-in host");
        for (Registry<?> registry : BuiltInRegistries.all()) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).count();
            if (count > 0) {
                System.out.printf("  %-42s %d%n", registry.key().identifier(), count);
            }
        }
        System.out.println("Mixins: Wolf is a HowlingWolf: " + HowlingWolf.class.isAssignableFrom(Wolf.class)
                + "; Mob is a BearTrapLuredMob: " + BearTrapLuredMob.class.isAssignableFrom(Mob.class));

        // A small world: the mod's blocks in a row, and one of each of its entities.
        ServerLevel level = server.overworld();
        for (int fx = -8; fx <= 24; fx++) {
            for (int fz = -8; fz <= 8; fz++) {
                level.setBlock(new BlockPos(fx, -1, fz), Blocks.GRASS_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
        int x = 4;
        for (Map.Entry<ResourceKey<Block>, Block> block : BuiltInRegistries.BLOCK.entrySet()) {
            if (block.getKey().identifier().getNamespace().equals(mod.getModId())) {
                level.setBlock(new BlockPos(x, 0, 0), block.getValue().defaultBlockState(), Block.UPDATE_ALL);
                x += 2;
            }
        }
        List<Entity> entities = new ArrayList<>();
        for (Map.Entry<ResourceKey<EntityType<?>>, EntityType<?>> type : BuiltInRegistries.ENTITY_TYPE.entrySet()) {
            if (type.getKey().identifier().getNamespace().equals(mod.getModId())) {
                Entity entity = (Entity) type.getValue().create(level, EntitySpawnReason.STRUCTURE);
                level.addFreshEntity(entity);
                entities.add(entity);
            }
        }
        for (int tick = 0; tick < TICKS; tick++) {
            server.tickServer();
        }
        System.out.println("Ticked " + TICKS + " ticks (" + TICKS / 20 + " s), game time " + level.getGameTime());
        for (Entity entity : entities) {
            Vec3 pos = entity.position();
            System.out.printf("  %s at %.1f %.1f %.1f, alive: %s%n", entity.getClass().getSimpleName(), pos.x, pos.y, pos.z, entity.isAlive());
        }
        Server.stop(server);
    }
}
