// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.block.dispatch.BlockStateModel, only what the mod uses.
package net.minecraft.client.renderer.block.dispatch;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class BlockStateModel {
    protected BlockStateModel() {}
}
