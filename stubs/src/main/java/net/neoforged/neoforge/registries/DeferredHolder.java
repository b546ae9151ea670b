// Stand-in for NeoForge 26.1: net.neoforged.neoforge.registries.DeferredHolder, only what the mod uses.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class DeferredHolder<A, B> implements Holder<A> {
    protected DeferredHolder() {}
    public B get() { return null; }
}
