// Stand-in for Minecraft 26.1: net.minecraft.client.renderer.SubmitNodeCollector, only what the mod uses.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class SubmitNodeCollector {
    protected SubmitNodeCollector() {}
}
