// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.rendertype.RenderType, only what the mod uses.
package net.minecraft.client.renderer.rendertype;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class RenderType {
    protected RenderType() {}
}
