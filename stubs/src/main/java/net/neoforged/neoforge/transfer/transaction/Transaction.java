// Stand-in for NeoForge 26.1: net.neoforged.neoforge.transfer.transaction.Transaction, only what the mod uses.
package net.neoforged.neoforge.transfer.transaction;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class Transaction implements AutoCloseable {
    protected Transaction() {}
    public static Transaction openRoot() { return null; }
    public void commit() {}
    public void close() {}
}
