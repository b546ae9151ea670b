// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.animal;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class Animal extends AgeableMob {
    private int inLove;
    private @Nullable UUID loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public static boolean checkAnimalSpawnRules(EntityType<?> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        BlockPos below = pos.below();
        // Only a sturdy top face is checked here, while Minecraft requires a block tagged for
        // animal spawns and enough light.
        return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
    }

    public abstract boolean isFood(ItemStack stack);

    /** Food makes a grown animal that may fall in love fall in love with the feeding player. */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Food given to a baby does nothing here, while Minecraft uses it up and ages the baby
        // toward adulthood.
        if (isFood(stack) && getAge() == 0 && canFallInLove()) {
            if (player instanceof ServerPlayer serverPlayer) {
                usePlayerItem(player, hand, stack);
                setInLove(serverPlayer);
                return InteractionResult.SUCCESS_SERVER;
            }
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.hasInfiniteMaterials()) stack.shrink(1);
    }

    public boolean canFallInLove() { return inLove <= 0; }
    public boolean isInLove() { return inLove > 0; }
    public void resetLove() { inLove = 0; }

    public void setInLove(@Nullable Player player) {
        inLove = 600;
        if (player != null) loveCause = player.getUUID();
    }

    public @Nullable ServerPlayer getLoveCause() {
        return loveCause != null && level().getPlayerByUUID(loveCause) instanceof ServerPlayer player ? player : null;
    }

    public boolean canMate(Animal other) {
        return other != this && other.getClass() == getClass() && isInLove() && other.isInLove();
    }

    /** The offspring of this animal and its partner, as a baby beside this one; both parents cool down. */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = getBreedOffspring(level, partner);
        if (child != null) {
            child.setBaby(true);
            child.snapTo(getX(), getY(), getZ(), 0.0F, 0.0F);
            finalizeSpawnChildFromBreeding(level, partner, child);
            level.addFreshEntity(child);
        }
    }

    /**
     * Minecraft also awards the breeding statistic and drops experience orbs here.
     */
    public void finalizeSpawnChildFromBreeding(ServerLevel level, Animal partner, @Nullable AgeableMob child) {
        setAge(6000);
        partner.setAge(6000);
        resetLove();
        partner.resetLove();
    }

    @Override
    protected void aiStep() {
        super.aiStep();
        if (getAge() != 0) inLove = 0;
        if (inLove > 0) inLove--;
    }

    @Override
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        resetLove();
        super.actuallyHurt(level, source, amount);
    }
}
