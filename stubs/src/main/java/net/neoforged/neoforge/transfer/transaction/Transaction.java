// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.transfer.transaction;

import java.util.ArrayList;
import java.util.List;

public final class Transaction implements AutoCloseable {
    private final List<Runnable> undo = new ArrayList<>();
    private final List<Runnable> onCommit = new ArrayList<>();
    private boolean open = true;

    private Transaction() {
    }

    public static Transaction openRoot() { return new Transaction(); }

    /** Journal entry of a handler that just changed something: how to put it back. */
    public void addUndo(Runnable action) { undo.add(action); }

    /** Run when the transaction commits (such as marking a container changed). */
    public void addOnCommit(Runnable action) { onCommit.add(action); }

    public void commit() {
        if (!open) {
            throw new IllegalStateException("Transaction already closed");
        }
        open = false;
        onCommit.forEach(Runnable::run);
    }

    @Override
    public void close() {
        if (open) {
            open = false;
            for (int i = undo.size() - 1; i >= 0; i--) {
                undo.get(i).run();
            }
        }
    }
}
