/*
 * Groups small helpers: mapping codes 1 to 4 to negative priority values or to table names,
 * building a two-part StringBuilder, and two callbacks that take a Throwable. As a database
 * function, it turns any Throwable into a SynchronizationException reporting a lock timeout.
 */
package app.database;

import app.rx.functions.RxConsumer;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class StoreUtils implements SqliteEventStore.DatabaseFunction, RxConsumer {

    /**
     * Higher codes give lower values; for example, 3 maps to -3000000. Codes outside 1 to 4 reach
     * throw null, which raises NullPointerException.
     */
    public static int toPriority(int value) {
        if (value == 1) {
            return -1000000;
        }
        if (value == 2) {
            return -2000000;
        }
        if (value == 3) {
            return -3000000;
        }
        if (value != 4) {
            throw null;
        }
        return -4000000;
    }

    public static StringBuilder appendPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String getTableName(int value) {
        if (value == 1) {
            return "DIETS";
        }
        if (value == 2) {
            return "DIET_INGREDIENT_INFLUENCE";
        }
        if (value == 3) {
            return "INGREDIENT_RATE";
        }
        if (value == 4) {
            return "CATEGORIES";
        }
        // Unknown codes return the four-letter text null, not a null reference.
        return "null";
    }

    @Override
    public void accept(Object value) {
        Throwable throwable = (Throwable) value;
    }

    @Override
    public Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        // The incoming Throwable becomes the cause of the thrown exception, so its stack is kept.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
    }
}
