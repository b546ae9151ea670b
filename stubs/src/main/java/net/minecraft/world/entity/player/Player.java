// Stand-in for Minecraft 26.1: net.minecraft.world.entity.player.Player, only what the mod uses.
package net.minecraft.world.entity.player;
import net.minecraft.world.MenuProvider;

import net.minecraft.world.entity.HumanoidArm;
import com.mojang.authlib.GameProfile;
import net.minecraft.world.level.Level;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.MenuProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.util.Prediction;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Player extends LivingEntity {
    protected Player() {}
    public void drop(ItemStack p0, boolean p1, Prediction p2) {}
    public Abilities getAbilities() { return null; }
    public Inventory getInventory() { return null; }
    public ItemStack getItemInHand(InteractionHand p0) { return null; }
    public LivingEntity getLastHurtByMob() { return null; }
    public int getLastHurtByMobTimestamp() { return 0; }
    public LivingEntity getLastHurtMob() { return null; }
    public int getLastHurtMobTimestamp() { return 0; }
    public Vec3 getLookAngle() { return null; }
    public ItemStack getMainHandItem() { return null; }
    public ItemStack getOffhandItem() { return null; }
    public CompoundTag getPersistentData() { return null; }
    public boolean isCreative() { return false; }
    public boolean isFallFlying() { return false; }
    public boolean isInLava() { return false; }
    public boolean isSleeping() { return false; }
    public void setItemInHand(InteractionHand p0, ItemStack p1) {}
    public Player(Level level, GameProfile gameProfile) {}
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    // Menus, food and the inventory tick (the items domain's side of the player).
    public AbstractContainerMenu containerMenu;
    private int containerCounter;
    private final FoodData foodData = new FoodData();
    public OptionalInt openMenu(MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }
    public FoodData getFoodData() { return foodData; }
    public void tick() { getInventory().tick(); }
}
