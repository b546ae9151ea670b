/*
 * Starts a client on a TestWorld server and checks the mod's client side in one pass. A tamed,
 * seated bear eating salmon is extracted into a render state and submitted to find its model,
 * texture and held item. Each of three traps is placed and opened, its screen drawn with the mouse
 * over the bait slot, and then baited so its block-entity renderer shows the bait. The three
 * particle types are spawned and ticked until they expire, and a compat hook and a chunk reload
 * are checked last. Output is read from the collector and graphics objects.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.callazo.outpostzerocampsites.client.model.BearModel;
import dev.callazo.outpostzerocampsites.client.renderer.state.BearRenderState;
import dev.callazo.outpostzerocampsites.compat.FancyWorldAnimationsCompat;
import dev.callazo.outpostzerocampsites.entity.BrownBearEntity;
import dev.callazo.outpostzerocampsites.registry.OpzcEntities;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import dev.callazo.outpostzerocampsites.registry.OpzcParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.chunk.LevelChunk;

import org.junit.jupiter.api.Test;
import standin.client.Client;

class ClientTest {
    /**
     * Checks that the identifier is the given path in the mod namespace and that a matching file
     * exists on the classpath under assets/outpostzerocampsites; the path serves as the failure
     * message.
     */
    private static void assertResource(String path, Identifier texture) {
        assertEquals(Identifier.fromNamespaceAndPath("outpostzerocampsites", path), texture);
        assertNotNull(ClassLoader.getSystemResource("assets/outpostzerocampsites/" + path), path);
    }

    /**
     * Puts the stack in the main hand before interacting, so passing ItemStack.EMPTY makes an
     * empty-handed interaction.
     */
    private static void interact(ServerPlayer player, Entity entity, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.interactOn(entity, InteractionHand.MAIN_HAND);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void clientDrawsBearsTrapsScreensAndParticles() {
        TestWorld world = new TestWorld(14L);
        ServerPlayer player = world.player("Ann", 0.5, 4.5);
        Minecraft minecraft = Client.start(world.server);
        CameraRenderState camera = new CameraRenderState();

        BrownBearEntity bear = OpzcEntities.BROWN_BEAR.get().create(world.level, EntitySpawnReason.COMMAND);
        bear.setPos(0.5, 64, 0.5);
        world.level.addFreshEntity(bear);
        // Taming may take several bottles, so a fresh honey bottle is offered until isTamed
        // reports true.
        while (!bear.isTamed()) {
            interact(player, bear, new ItemStack(Items.HONEY_BOTTLE));
        }
        // An empty-handed interaction with the tamed bear is expected to make it sit.
        interact(player, bear, ItemStack.EMPTY);
        // Health is set 4 below maximum before the salmon is offered; after one tick the render
        // state shows the bear eating it.
        bear.setHealth(bear.getMaxHealth() - 4.0F);
        interact(player, bear, new ItemStack(Items.SALMON));
        world.tick(1);
        assertTrue(bear.isOrderedToSit());
        // Extracting at partial tick 1.0 takes end-of-tick values, so the seated bear reports
        // sitAmount 1.0.
        BearRenderState bearState = (BearRenderState) minecraft.getEntityRenderDispatcher().extractEntity(bear, 1.0F);
        assertEquals(1.0F, bearState.sitAmount);
        assertTrue(bearState.isEating && bearState.eatingItem.stack().is(Items.SALMON));
        SubmitNodeCollector collector = new SubmitNodeCollector();
        minecraft.getEntityRenderDispatcher().submit(bearState, camera, new PoseStack(), collector);
        // The first submitted model must be the bear model, and its texture names the variant
        // file. Texture files are numbered from 1, so variant 0 maps to brown_bear_1.png.
        SubmitNodeCollector.ModelSubmit model = collector.models().getFirst();
        assertInstanceOf(BearModel.class, model.model());
        assertResource("textures/entity/brown_bear/brown_bear_" + (bearState.textureVariant + 1) + ".png", model.renderType().texture());
        assertTrue(collector.items().getFirst().stack().is(Items.SALMON));

        List<Item> trapItems = List.of(OpzcItems.FISH_TRAP.get(), OpzcItems.BEAR_TRAP.get(), OpzcItems.ADVANCED_BEAR_TRAP.get());
        for (int i = 0; i < 3; i++) {
            // The traps sit at x -4, 0 and 4 along z -4, four blocks apart.
            BlockPos pos = new BlockPos(-4 + 4 * i, 64, -4);
            // Clicking the top of the block below places the trap at pos; the empty-handed use on
            // pos then opens its menu as player.containerMenu.
            world.useOn(player, new ItemStack(trapItems.get(i)), pos.below(), Direction.UP);
            world.useOn(player, ItemStack.EMPTY, pos, Direction.UP);
            AbstractContainerMenu menu = player.containerMenu;
            // The raw MenuType cast lets the wildcard menu type go to MenuScreens.create, which
            // builds the screen registered for it.
            AbstractContainerScreen<?> screen = MenuScreens.create((MenuType) menu.getType(), menu, player.getInventory(), Component.empty());
            Slot baitSlot = menu.getSlot(0);
            GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
            // The mouse sits 8 pixels into the bait slot, the middle of a 16-pixel slot, so the
            // drawn frame includes that slot's tooltip.
            screen.extract(graphics, screen.leftPos + baitSlot.x + 8, screen.topPos + baitSlot.y + 8, 1.0F);
            GuiGraphicsExtractor.Blit background = graphics.blits().getFirst();
            // The first blit is the background. It must start at the screen's left and top edges
            // and span the full image width, and its texture must exist in the mod's assets.
            assertEquals(List.of(screen.leftPos, screen.topPos, screen.imageWidth), List.of(background.x(), background.y(), background.width()));
            assertResource(background.texture().getPath(), background.texture());
            assertEquals("Bait", graphics.tooltip().lines().getFirst().getString());

            // Carrying bread and left-clicking slot 0 with PICKUP puts it in the bait slot; the
            // trap's renderer is then expected to draw that bread as its first item.
            menu.setCarried(new ItemStack(Items.BREAD));
            menu.clicked(0, 0, ClickType.PICKUP, player);
            BlockEntityRenderState trapState = minecraft.getBlockEntityRenderDispatcher()
                    .tryExtractRenderState(world.level.getBlockEntity(pos), 1.0F, null);
            collector = new SubmitNodeCollector();
            minecraft.getBlockEntityRenderDispatcher().submit(trapState, new PoseStack(), collector, camera);
            assertTrue(collector.items().getFirst().stack().is(Items.BREAD), trapItems.get(i).toString());
        }

        for (SimpleParticleType type : List.of(OpzcParticles.HEALING_HEART.get(), OpzcParticles.BEAR_HEALING_HEART.get(),
                OpzcParticles.FISH_TRAP_BUBBLE.get())) {
            // Each particle starts at y 65 with no velocity. One engine tick must lift it above 65
            // while it is still alive, and 80 more ticks must end its life.
            Particle particle = minecraft.particleEngine.createParticle(type, 0.5, 65.0, 0.5, 0.0, 0.0, 0.0);
            minecraft.particleEngine.tick();
            assertTrue(particle.y > 65.0 && particle.isAlive(), type.toString());
            for (int i = 0; i < 80; i++) {
                minecraft.particleEngine.tick();
            }
            assertFalse(particle.isAlive(), type.toString());
        }
        assertTrue(minecraft.particleEngine.getParticles().isEmpty());

        assertFalse(FancyWorldAnimationsCompat.shouldCancelBlockRendering(BlockPos.ZERO));
        // Replacing an anonymous chunk with packet data for chunk 0, 0 must leave no sections
        // marked dirty in the level extractor.
        new LevelChunk() { }.replaceWithPacketData(0, 0, null);
        assertTrue(minecraft.levelExtractor.dirtySections.isEmpty());
    }
}
