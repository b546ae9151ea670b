/*
 * Tests the mod's wolf howl. The first test runs the server at night until a wolf howls, checks
 * the window of the first howl, the one howl sound and the silenced ambient sound, and checks that
 * a client copy of the state raises the head in the wolf model. The other two tests build
 * WolfHowlGoal by hand and set tickCount and day time directly, covering when it may start, how
 * long the pose and the howl last, and the cooldown after.
 */
package dev.callazo.outpostzerocampsites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.callazo.outpostzerocampsites.entity.HowlingWolf;
import dev.callazo.outpostzerocampsites.entity.HowlingWolfRenderState;
import dev.callazo.outpostzerocampsites.entity.WolfHowlState;
import dev.callazo.outpostzerocampsites.entity.ai.goal.WolfHowlGoal;
import dev.callazo.outpostzerocampsites.registry.OpzcAttachments;
import dev.callazo.outpostzerocampsites.registry.OpzcSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import standin.client.Client;

class WolfHowlTest {
    /**
     * Adds the wolf to the level, so server ticks and nearby-wolf checks include it.
     */
    private static Wolf wolf(Level level, double x) {
        Wolf wolf = EntityTypes.WOLF.create(level, EntitySpawnReason.COMMAND);
        wolf.setPos(x, 64, 0);
        level.addFreshEntity(wolf);
        return wolf;
    }

    @Test
    void wolfHowlsAtNightAndClientsSeeItsHeadRaised() {
        TestWorld world = new TestWorld(11L);
        // Day time 13000 is the first night tick the goal accepts, as the second test shows.
        world.level.setDayTime(13000L);
        Wolf wolf = wolf(world.level, 0);
        int ticks = 0;
        // Ticks the whole server until the wolf howls, stopping once ticks passes 6000.
        while (!((HowlingWolf) wolf).opzc$isHowling() && ticks <= 6000) {
            world.tick(1);
            ticks++;
        }
        // The first howl may not come before tick 2400, which matches canUse being false at
        // tickCount 2399 in the last test.
        assertTrue(ticks >= 2400 && ticks <= 6000, "first howl after " + ticks);
        WolfHowlState state = wolf.getData(OpzcAttachments.WOLF_HOWL_STATE.get());
        assertEquals(new WolfHowlState(true, true), state);
        assertEquals(1, world.level.playedSounds().stream().filter(s -> s.sound() == OpzcSounds.WOLF_HOWL.get() && s.volume() == 0.8F).count());
        // While the wolf howls, its ambient sound plays nothing, so the list does not grow.
        int sounds = world.level.playedSounds().size();
        wolf.playAmbientSound();
        assertEquals(sounds, world.level.playedSounds().size());

        // The seen wolf is made on the client level but never added to it.
        Minecraft minecraft = Client.start(world.server);
        Wolf seen = EntityTypes.WOLF.create(minecraft.level, EntitySpawnReason.COMMAND);
        // Copies the server wolf's howl state to the client wolf through the attachment's sync.
        OpzcAttachments.WOLF_HOWL_STATE.get().sync(wolf, seen, true);
        assertEquals(state, seen.getData(OpzcAttachments.WOLF_HOWL_STATE.get()));
        // Two client ticks move the head-raise animation on from the copied state.
        seen.tick();
        seen.tick();
        EntityRenderDispatcher dispatcher = minecraft.getEntityRenderDispatcher();
        // Partial tick 0.5 is midway between the last two ticks.
        EntityRenderState renderState = dispatcher.extractEntity(seen, 0.5F);
        float progress = ((HowlingWolfRenderState) renderState).opzc$getHowlAnimationProgress();
        // The render state carries the same progress the wolf reports at that partial tick.
        assertEquals(((HowlingWolf) seen).opzc$getHowlAnimationProgress(0.5F), progress);
        assertTrue(progress > 0.4F && progress < 1.0F, "progress " + progress);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        dispatcher.submit(renderState, new CameraRenderState(), new PoseStack(), collector);
        // The first submitted model is taken to be the wolf's.
        ModelPart root = collector.models().getFirst().model().root();
        // Head y drops by up to 2 model units and the pitches scale with progress. For example,
        // progress 0.5 gives head y 12.0, head xRot -0.4 and upper_body xRot -0.15.
        assertEquals(13.0F - 2.0F * progress, root.getChild("head").y, 1e-5);
        assertEquals(-0.8F * progress, root.getChild("head").xRot, 1e-5);
        assertEquals(-0.3F * progress, root.getChild("upper_body").xRot, 1e-5);
    }

    @Test
    void goalHowlsOnlyAtNightAndWhenNoWolfNearbyHowls() {
        TestWorld world = new TestWorld();
        Wolf wolf = wolf(world.level, 0);
        WolfHowlGoal goal = new WolfHowlGoal(wolf);
        // tickCount 6000 is past the first-howl wait, which still blocks at 2399.
        wolf.tickCount = 6000;
        // Night runs from 13000 to 22999 in day time; 37000 is 13000 of the next day, so the check
        // wraps every 24000.
        long[] times = {12999L, 13000L, 22999L, 23000L, 24000L + 13000L};
        boolean[] howls = {false, true, true, false, true};
        for (int i = 0; i < times.length; i++) {
            world.level.setDayTime(times[i]);
            assertEquals(howls[i], goal.canUse(), "at " + times[i]);
        }
        // A sitting wolf does not howl, and neither does an angry one.
        wolf.setOrderedToSit(true);
        assertFalse(goal.canUse());
        wolf.setOrderedToSit(false);
        wolf.setTimeToRemainAngry(400L);
        assertFalse(goal.canUse());
        wolf.setTimeToRemainAngry(0L);
        assertTrue(goal.canUse());

        // A howling wolf 30 blocks away does not block this one, but one 20 blocks away does.
        HowlingWolf far = (HowlingWolf) wolf(world.level, 30);
        far.opzc$setHowling(true);
        assertTrue(goal.canUse());
        HowlingWolf near = (HowlingWolf) wolf(world.level, 20);
        near.opzc$setHowling(true);
        assertFalse(goal.canUse());
        near.opzc$setHowling(false);
        // Being suppressed starts a fresh cooldown from tickCount 6000, so the goal stays off
        // after the near wolf stops until 12000.
        assertFalse(goal.canUse(), "a suppressed wolf waits a new cooldown");
        wolf.tickCount = 12000;
        assertTrue(goal.canUse());
    }

    @Test
    void goalHowlsForItsDurationThenWaitsItsCooldown() {
        TestWorld world = new TestWorld();
        world.level.setDayTime(13000L);
        Wolf wolf = wolf(world.level, 0);
        HowlingWolf howling = (HowlingWolf) wolf;
        WolfHowlGoal goal = new WolfHowlGoal(wolf);
        // The first-howl wait is still running at 2399 and is over by 6000.
        wolf.tickCount = 2399;
        assertFalse(goal.canUse());
        wolf.tickCount = 6000;
        assertTrue(goal.canUse());
        goal.start();
        // The howl pose holds for the first 40 ticks.
        for (int i = 0; i < 40; i++) {
            assertTrue(goal.canContinueToUse() && howling.opzc$isHowlPoseActive());
            goal.tick();
        }
        // After 40 ticks the wolf still howls but has left the pose.
        assertTrue(howling.opzc$isHowling() && !howling.opzc$isHowlPoseActive());
        for (int i = 0; i < 20; i++) {
            goal.tick();
        }
        // Twenty more ticks end the howl, 60 ticks in all.
        assertFalse(goal.canContinueToUse() || howling.opzc$isHowling());
        goal.stop();
        // tickCount never moved while the goal ticked, so the cooldown counts from 6000: 8399 is
        // too soon and 12000 is allowed.
        wolf.tickCount = 6000 + 2399;
        assertFalse(goal.canUse());
        wolf.tickCount = 12000;
        assertTrue(goal.canUse());
    }
}
