// Stand-in for Minecraft 26.1: net.minecraft.world.entity.EquipmentSlot, only what the mod uses.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EquipmentSlot {
    public static final EquipmentSlot MAINHAND = null;
    public static final EquipmentSlot OFFHAND = null;
    protected EquipmentSlot() {}
}
