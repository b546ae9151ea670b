// Stand-in for Minecraft 26.1: net.minecraft.network.syncher.EntityDataSerializer, only what the mod uses.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityDataSerializer<T> {
    protected EntityDataSerializer() {}
}
