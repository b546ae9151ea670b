/*
 * Gives each test its own running server world on a fixed seed, with helpers to add players,
 * advance the server tick by tick, and make a player use an item on a block face. The floor laid
 * in the constructor is what players and wolves in the tests stand on.
 */
package dev.callazo.outpostzerocampsites;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import standin.Server;

/** The mod booted on a fresh stand-in server, with a stone floor whose top is y = 64. */
final class TestWorld {
    final MinecraftServer server;
    /**
     * Overworld of server; player() and useOn() both work in this level.
     */
    final ServerLevel level;

    TestWorld() {
        // Seed 0 for tests that do not care which world they get.
        this(0L);
    }

    TestWorld(long seed) {
        server = Server.start(seed);
        level = server.overworld();
        // The range -16 to 16 is inclusive on both axes, giving 33 by 33 blocks centred on the
        // origin.
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                level.setBlock(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }

    ServerPlayer player(String name, double x, double z) {
        // The UUID comes from the name bytes, so the same name always gives the same id;
        // rootOnLogin relies on this to log one player in twice.
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.setPos(x, 64, z);
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    void tick(int ticks) {
        // Each pass runs one full server tick, and 20 ticks are one second of game time.
        for (int i = 0; i < ticks; i++) {
            server.tickServer();
        }
    }

    /** The player uses the stack (put in the main hand) on the given face of the block. */
    InteractionResult useOn(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Aims at the middle of the chosen face: the block centre moved half a block along the
        // face's normal. For example, UP on (0, 63, 0) gives (0.5, 63.5, 0.5) + (0, 0.5, 0) =
        // (0.5, 64.0, 0.5).
        Vec3 hit = Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
        // The false flag marks the hit as not inside the block.
        return player.gameMode.useItemOn(player, level, stack, InteractionHand.MAIN_HAND, new BlockHitResult(hit, face, pos, false));
    }
}
