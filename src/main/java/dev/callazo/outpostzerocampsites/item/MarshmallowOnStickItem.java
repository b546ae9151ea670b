/*
 * Models a marshmallow on a stick that moves through four roast stages while a server player holds
 * it and looks at a lit campfire. The stage id and an accumulated roast tick count live in the
 * stack's custom data. Every stage change also swaps the stack's food component, so the nutrition
 * eaten matches the stage, and the stage drives the name, tooltip and model value too.
 * inventoryTick decides whether roasting happens this tick, and roast adds one tick and advances
 * the stage when a threshold is reached. Eating hands a stick back to non-creative players.
 */
package dev.callazo.outpostzerocampsites.item;

import dev.callazo.outpostzerocampsites.core.OpzcDefaults;
import dev.callazo.outpostzerocampsites.util.CampfireTargeting;
import dev.callazo.outpostzerocampsites.util.OpzcAdvancements;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Prediction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarshmallowOnStickItem extends Item {
    /**
     * Stages are ordered RAW, WARM, GOLDEN, BURNT. id is the integer stored under RoastStage, and
     * modelValue, returned by getModelStage, rises evenly from 0 to 1 across the stages.
     */
    public enum RoastStage {
        RAW(0, 0.0F, "item.outpostzerocampsites.raw_marshmallow_on_a_stick", "tooltip.outpostzerocampsites.marshmallow.raw"),
        WARM(1, 0.34F, "item.outpostzerocampsites.warm_marshmallow_on_a_stick", "tooltip.outpostzerocampsites.marshmallow.warm"),
        GOLDEN(2, 0.67F, "item.outpostzerocampsites.golden_marshmallow_on_a_stick", "tooltip.outpostzerocampsites.marshmallow.golden"),
        BURNT(3, 1.0F, "item.outpostzerocampsites.burnt_marshmallow_on_a_stick", "tooltip.outpostzerocampsites.marshmallow.burnt");

        private final int id;
        private final float modelValue;
        private final String nameKey;
        private final String tooltipKey;

        RoastStage(int id, float modelValue, String nameKey, String tooltipKey) {
            this.id = id;
            this.modelValue = modelValue;
            this.nameKey = nameKey;
            this.tooltipKey = tooltipKey;
        }

        public int id() {
            return this.id;
        }

        public float modelValue() {
            return this.modelValue;
        }

        private String nameKey() {
            return this.nameKey;
        }

        private String tooltipKey() {
            return this.tooltipKey;
        }

        /**
         * BURNT maps to itself, so calling next on the last stage leaves it there.
         */
        private RoastStage next() {
            return switch (this) {
                case RAW -> WARM;
                case WARM -> GOLDEN;
                case GOLDEN, BURNT -> BURNT;
            };
        }

        /**
         * Any id other than 1 to 3 falls back to RAW, including a missing key that getRoastStage
         * reads as 0.
         */
        private static RoastStage fromId(int id) {
            return switch (id) {
                case 1 -> WARM;
                case 2 -> GOLDEN;
                case 3 -> BURNT;
                default -> RAW;
            };
        }
    }

    /**
     * Custom data keys: RoastTicks holds the count of roasting ticks, and RoastStage holds the
     * stage id.
     */
    private static final String ROAST_TICKS_TAG = "RoastTicks";
    private static final String ROAST_STAGE_TAG = "RoastStage";
    /**
     * One food component is built per stage from OpzcDefaults values, and setRoastStage attaches
     * the matching one.
     */
    private static final FoodProperties RAW_FOOD = new FoodProperties.Builder()
            .nutrition(OpzcDefaults.MARSHMALLOW_NUTRITION)
            .saturationModifier(OpzcDefaults.MARSHMALLOW_SATURATION)
            .build();
    private static final FoodProperties WARM_FOOD = new FoodProperties.Builder()
            .nutrition(OpzcDefaults.WARM_MARSHMALLOW_NUTRITION)
            .saturationModifier(OpzcDefaults.WARM_MARSHMALLOW_SATURATION)
            .build();
    private static final FoodProperties GOLDEN_FOOD = new FoodProperties.Builder()
            .nutrition(OpzcDefaults.GOLDEN_MARSHMALLOW_NUTRITION)
            .saturationModifier(OpzcDefaults.GOLDEN_MARSHMALLOW_SATURATION)
            .build();
    private static final FoodProperties BURNT_FOOD = new FoodProperties.Builder()
            .nutrition(OpzcDefaults.BURNT_MARSHMALLOW_NUTRITION)
            .saturationModifier(OpzcDefaults.BURNT_MARSHMALLOW_SATURATION)
            .build();

    public MarshmallowOnStickItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * A stack with no custom data at all counts as RAW, the same as a stack whose data lacks the
     * stage key.
     */
    public static RoastStage getRoastStage(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) {
            return RoastStage.RAW;
        }

        CompoundTag tag = customData.copyTag();
        return RoastStage.fromId(tag.getIntOr(ROAST_STAGE_TAG, 0));
    }

    public static float getModelStage(ItemStack stack) {
        return getRoastStage(stack).modelValue();
    }

    /**
     * The stage and food are set together, but RoastTicks is left unset. roast then lifts the
     * count to the stage's starting tick on the next roasting tick.
     */
    public static ItemStack createStageStack(Item item, RoastStage stage) {
        ItemStack stack = new ItemStack(item);
        setRoastStage(stack, stage);
        return stack;
    }

    private static FoodProperties getFoodForStage(RoastStage stage) {
        return switch (stage) {
            case RAW -> RAW_FOOD;
            case WARM -> WARM_FOOD;
            case GOLDEN -> GOLDEN_FOOD;
            case BURNT -> BURNT_FOOD;
        };
    }

    /**
     * Stage id and food component are always written together; updating only one would make the
     * eaten nutrition disagree with the displayed stage.
     */
    private static void setRoastStage(ItemStack stack, RoastStage stage) {
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putInt(ROAST_STAGE_TAG, stage.id()));
        stack.set(DataComponents.FOOD, getFoodForStage(stage));
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull ServerLevel level, @NotNull Entity entity, @Nullable EquipmentSlot slot) {
        super.inventoryTick(stack, level, entity, slot);

        if (!(entity instanceof ServerPlayer player)) {
            return;
        }

        // Only the main hand and off hand count as held, and a null slot is not held. A BURNT
        // stack stops here, so its tick count stops growing.
        boolean held = slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND;
        RoastStage currentStage = getRoastStage(stack);
        if (!held || currentStage == RoastStage.BURNT
                || !CampfireTargeting.isLookingAtLitCampfire(player, OpzcDefaults.MARSHMALLOW_ROAST_RANGE)) {
            return;
        }

        roast(stack, player, currentStage);
    }

    private static void roast(ItemStack stack, ServerPlayer player, RoastStage stage) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        CompoundTag tag = customData == null ? new CompoundTag() : customData.copyTag();

        // Roasting never counts below the start of the current stage.
        int scheduledStartTicks = switch (stage) {
            case RAW -> 0;
            case WARM -> OpzcDefaults.MARSHMALLOW_WARM_TICKS;
            case GOLDEN -> OpzcDefaults.MARSHMALLOW_GOLDEN_TICKS;
            case BURNT -> OpzcDefaults.MARSHMALLOW_BURNT_TICKS;
        };
        // Example: a WARM stack from createStageStack has no stored count, so 0 is raised to
        // MARSHMALLOW_WARM_TICKS and then becomes MARSHMALLOW_WARM_TICKS + 1. Time spent in WARM
        // is thus measured from that stage's start.
        int roastTicks = Math.max(tag.getIntOr(ROAST_TICKS_TAG, 0), scheduledStartTicks) + 1;
        CustomData.update(DataComponents.CUSTOM_DATA, stack, data -> data.putInt(ROAST_TICKS_TAG, roastTicks));

        // The threshold is the starting tick of the following stage. BURNT uses Integer.MAX_VALUE
        // so it can never advance.
        int nextThreshold = switch (stage) {
            case RAW -> OpzcDefaults.MARSHMALLOW_WARM_TICKS;
            case WARM -> OpzcDefaults.MARSHMALLOW_GOLDEN_TICKS;
            case GOLDEN -> OpzcDefaults.MARSHMALLOW_BURNT_TICKS;
            case BURNT -> Integer.MAX_VALUE;
        };

        // The stage changes on the call where the count reaches the threshold. For example, a RAW
        // stack whose count hits MARSHMALLOW_WARM_TICKS becomes WARM on that call.
        if (roastTicks < nextThreshold) {
            return;
        }

        RoastStage next = stage.next();
        setRoastStage(stack, next);
        // Only the RAW to WARM step awards the advancement, so it fires on the first stage change.
        if (stage == RoastStage.RAW) {
            OpzcAdvancements.awardRoastInStyle(player);
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(@NotNull ItemStack oldStack, @NotNull ItemStack newStack, boolean slotChanged) {
        // Only a slot change or a different item replays the equip animation. Otherwise the
        // RoastTicks write made on every roasting tick would make the stack look new each tick.
        return slotChanged || oldStack.getItem() != newStack.getItem();
    }

    @Override
    public @NotNull Component getName(@NotNull ItemStack stack) {
        // The display name follows the stored stage, so it changes while roasting.
        return Component.translatable(getRoastStage(stack).nameKey());
    }

    @Override
    public @NotNull ItemStack finishUsingItem(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity livingEntity) {
        // super handles the eating. For non-creative players, the stick replaces an emptied stack
        // directly; if items remain in the stack, the stick goes to the inventory or is dropped
        // when the inventory has no room. Creative players get no stick.
        ItemStack result = super.finishUsingItem(stack, level, livingEntity);
        if (livingEntity instanceof Player player && !player.getAbilities().instabuild) {
            ItemStack remainder = new ItemStack(Items.STICK);
            if (result.isEmpty()) {
                return remainder;
            }
            if (!player.getInventory().add(remainder)) {
                player.drop(remainder, false, Prediction.SERVER_ONLY);
            }
        }
        return result;
    }

    @Override
    public void appendHoverText(
            @NotNull ItemStack stack,
            @NotNull Item.TooltipContext context,
            @NotNull TooltipDisplay tooltipDisplay,
            @NotNull Consumer<Component> tooltipAdder,
            @NotNull TooltipFlag flag
    ) {
        super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);
        // The stage-specific line is added after the default tooltip lines.
        tooltipAdder.accept(Component.translatable(getRoastStage(stack).tooltipKey()).withStyle(ChatFormatting.GRAY));
    }
}
