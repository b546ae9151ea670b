// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider, only what the mod uses.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.item.ItemModelResolver;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface BlockEntityRendererProvider<T, S> {
    BlockEntityRenderer<T, S> create(BlockEntityRendererProvider.Context p0);
    public static class Context {
        protected Context() {}
        public ItemModelResolver itemModelResolver() { return null; }
    }
}
