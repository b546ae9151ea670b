// Stand-in for NeoForge 26.1.
package net.neoforged.neoforge.transfer;

import net.neoforged.neoforge.transfer.transaction.Transaction;

public interface ResourceHandler<T> {
    int size();

    T getResource(int index);

    int getAmountAsInt(int index);

    int insert(int index, T resource, int amount, Transaction transaction);

    int extract(int index, T resource, int amount, Transaction transaction);

    /** Inserts into every index in turn; returns the amount inserted. */
    default int insert(T resource, int amount, Transaction transaction) {
        int inserted = 0;
        for (int index = 0; index < size() && inserted < amount; index++) {
            inserted += insert(index, resource, amount - inserted, transaction);
        }
        return inserted;
    }

    /** Extracts from every index in turn; returns the amount extracted. */
    default int extract(T resource, int amount, Transaction transaction) {
        int extracted = 0;
        for (int index = 0; index < size() && extracted < amount; index++) {
            extracted += extract(index, resource, amount - extracted, transaction);
        }
        return extracted;
    }
}
