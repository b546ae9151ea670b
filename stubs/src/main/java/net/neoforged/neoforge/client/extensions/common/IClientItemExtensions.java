// Stand-in for NeoForge 26.1: net.neoforged.neoforge.client.extensions.common.IClientItemExtensions, only what the mod uses.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.client.renderer.state.level.PlayerRenderState;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class IClientItemExtensions {
    public IClientItemExtensions() {}
    public boolean applyForgeHandTransform(PoseStack p0, PlayerRenderState p1, HumanoidArm p2, ItemStack p3, float p4, float p5, float p6) { return false; }
}
