// Stand-in for NeoForge 26.1: net.neoforged.neoforge.transfer.ResourceHandler, only what the mod uses.
package net.neoforged.neoforge.transfer;

import net.neoforged.neoforge.transfer.fluid.FluidResource;
import net.neoforged.neoforge.transfer.transaction.Transaction;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public interface ResourceHandler<T> {
    default int insert(FluidResource p0, int p1, Transaction p2) { return 0; }
}
