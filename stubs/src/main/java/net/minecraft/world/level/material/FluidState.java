// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid fluid;

    FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid getType() { return fluid; }

    /** Tags come from the fluid registry (data/minecraft/tags/fluid/...). */
    public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.isTagged(tag, fluid); }

    public boolean isEmpty() { return fluid == Fluids.EMPTY; }

    /** The block this fluid makes on its own (left behind when a waterlogged block is removed). */
    public BlockState createLegacyBlock() {
        // Any fluid but water gives air here, unlike Minecraft.
        return (fluid == Fluids.WATER ? Blocks.WATER : Blocks.AIR).defaultBlockState();
    }

    @Override
    public String toString() { return fluid.toString(); }
}
