// Stand-in for Minecraft 26.1: net.minecraft.network.syncher.EntityDataAccessor, only what the mod uses.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class EntityDataAccessor<T> {
    protected EntityDataAccessor() {}
}
