// PLACEHOLDER (integration only): replaced by the real class before merging to main.
package dev.callazo.outpostzerocampsites.block;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
public abstract class AbstractBearTrapBlock extends Block { protected AbstractBearTrapBlock() { super(null); } public static final Property<Boolean> TRIGGERED = null; }
