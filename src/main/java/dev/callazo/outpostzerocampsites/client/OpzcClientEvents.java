/*
 * Registers the mod's client-only pieces with NeoForge: two item model properties, a first-person
 * hand transform for the bear claws, the trap menu screens, bear and trap renderers, the bear
 * model layers and three particle factories. Each static handler is wired up through the
 * annotation below and runs once, when its registration event fires during client startup. Every
 * call to get() on a registry holder relies on that entry being registered by the time these
 * events fire.
 */
package dev.callazo.outpostzerocampsites.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.callazo.outpostzerocampsites.client.model.BearModel;
import dev.callazo.outpostzerocampsites.client.renderer.BlackBearRenderer;
import dev.callazo.outpostzerocampsites.client.renderer.BrownBearRenderer;
import dev.callazo.outpostzerocampsites.client.renderer.blockentity.AdvancedBearTrapBlockEntityRenderer;
import dev.callazo.outpostzerocampsites.client.renderer.blockentity.BearTrapBlockEntityRenderer;
import dev.callazo.outpostzerocampsites.client.renderer.blockentity.FishTrapBlockEntityRenderer;
import dev.callazo.outpostzerocampsites.client.screen.AdvancedBearTrapScreen;
import dev.callazo.outpostzerocampsites.client.screen.BearTrapScreen;
import dev.callazo.outpostzerocampsites.client.screen.FishTrapScreen;
import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.registry.OpzcBlockEntities;
import dev.callazo.outpostzerocampsites.registry.OpzcEntities;
import dev.callazo.outpostzerocampsites.registry.OpzcItems;
import dev.callazo.outpostzerocampsites.registry.OpzcMenus;
import dev.callazo.outpostzerocampsites.registry.OpzcParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.state.level.PlayerRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterConditionalItemModelPropertyEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Limiting the subscriber to Dist.CLIENT keeps these rendering classes from loading on a dedicated
 * server.
 */
@EventBusSubscriber(modid = "outpostzerocampsites", value = Dist.CLIENT)
public final class OpzcClientEvents {

    /**
     * The class only holds static event handlers, so it is never instantiated.
     */
    private OpzcClientEvents() {}

    @SubscribeEvent
    public static void registerRangeItemModelProperties(RegisterRangeSelectItemModelPropertyEvent event) {
        // Item model definitions refer to this property by its id, so the namespace and path here
        // must match the type named in those model files.
        event.register(
                Identifier.fromNamespaceAndPath("outpostzerocampsites", "roast_stage"),
                RoastStageProperty.MAP_CODEC);
    }

    @SubscribeEvent
    public static void registerConditionalItemModelProperties(RegisterConditionalItemModelPropertyEvent event) {
        // Same pattern as the range property above, but this one yields a boolean that conditional
        // item models branch on.
        event.register(
                Identifier.fromNamespaceAndPath("outpostzerocampsites", "campfire_lighting"),
                CampfireLightingProperty.MAP_CODEC);
    }

    /**
     * Applies the bear-claw climbing hand transform to both bear claw items
     * while they are held by the local player.
     */
    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // A single shared extension instance serves both claw items, since it holds no per-item
        // state.
        IClientItemExtensions climbHand = new IClientItemExtensions() {
            @Override
            public boolean applyForgeHandTransform(
                    @NotNull PoseStack poseStack,
                    @NotNull PlayerRenderState playerRenderState,
                    @NotNull HumanoidArm humanoidArm,
                    @NotNull ItemStack itemStack,
                    float partialTick,
                    float equipProgress,
                    float swingProgress) {
                // The transform is driven by the client's own player; before a world is joined
                // this is null, and the hand is then left untouched.
                LocalPlayer player = Minecraft.getInstance().player;
                if (player != null) {
                    BearClawClimbingHandTransform.apply(poseStack, player, humanoidArm, partialTick);
                }
                return false; // keep vanilla's own arm pose/swing animation
            }
        };
        // The vararg call binds the same extension to both items, so any change to the climbing
        // pose affects both claws.
        event.registerItem(climbHand, OpzcItems.BEAR_CLAW.get(),
                OpzcItems.DIAMOND_TIPPED_BEAR_CLAW.get());
    }

    @SubscribeEvent
    public static void registerMenuScreens(RegisterMenuScreensEvent event) {
        // Each menu type is bound to a factory that builds its screen when the server opens that
        // menu; the menu type and screen class must correspond.
        event.register(OpzcMenus.BEAR_TRAP.get(),
                (menu, playerInventory, title) -> new BearTrapScreen(menu, playerInventory, title));
        event.register(OpzcMenus.ADVANCED_BEAR_TRAP.get(),
                (menu, playerInventory, title) -> new AdvancedBearTrapScreen(menu, playerInventory, title));
        event.register(OpzcMenus.FISH_TRAP.get(),
                (menu, playerInventory, title) -> new FishTrapScreen(menu, playerInventory, title));
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The factories run later with a renderer context, not at registration, so baking layers
        // inside the constructors is deferred until then.
        event.registerEntityRenderer(OpzcEntities.BROWN_BEAR.get(), BrownBearRenderer::new);
        event.registerEntityRenderer(OpzcEntities.BLACK_BEAR.get(), BlackBearRenderer::new);
        event.registerBlockEntityRenderer(OpzcBlockEntities.BEAR_TRAP.get(), BearTrapBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(
                OpzcBlockEntities.ADVANCED_BEAR_TRAP.get(), AdvancedBearTrapBlockEntityRenderer::new);
        event.registerBlockEntityRenderer(OpzcBlockEntities.FISH_TRAP.get(), FishTrapBlockEntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Both layers are needed because each bear renderer bakes the adult and the baby layer in
        // its constructor.
        event.registerLayerDefinition(BearModel.LAYER_LOCATION, BearModel::createBodyLayer);
        event.registerLayerDefinition(BearModel.BABY_LAYER_LOCATION, BearModel::createBabyBodyLayer);
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // Each provider captures its sprite set in a closure; the two heart particles share one
        // class and differ only in the size scale passed in, while the bubble drops the velocity
        // arguments entirely.
        event.registerSpriteSet(
                OpzcParticles.HEALING_HEART.get(),
                sprites -> (type, level, x, y, z, xSpeed, ySpeed, zSpeed, source) ->
                        new HealingHeartParticle(
                                level, x, y, z, xSpeed, ySpeed, zSpeed, OpzcDefaults.HEALING_HEART_PARTICLE_SIZE_SCALE, sprites));
        event.registerSpriteSet(
                OpzcParticles.BEAR_HEALING_HEART.get(),
                sprites -> (type, level, x, y, z, xSpeed, ySpeed, zSpeed, source) ->
                        new HealingHeartParticle(
                                level, x, y, z, xSpeed, ySpeed, zSpeed, OpzcDefaults.BEAR_HEALING_HEART_PARTICLE_SIZE_SCALE, sprites));
        event.registerSpriteSet(
                OpzcParticles.FISH_TRAP_BUBBLE.get(),
                sprites -> (type, level, x, y, z, xSpeed, ySpeed, zSpeed, source) ->
                        new FishTrapBubbleParticle(level, x, y, z, sprites));
    }
}
