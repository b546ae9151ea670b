// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.block;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
public class FishTrapBlock extends Block { protected FishTrapBlock() { super(null); } public static final Property<Boolean> ACTIVE = null; public static final Property<Boolean> WATERLOGGED = null; }
