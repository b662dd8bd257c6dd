package app.database;

import app.metrics.EventDropReason;

/**
 * The event store over SQLite that the event functions of this package run against. Only the
 * members the functions name are declared here.
 */
public abstract class SqliteEventStore {

    /**
     * A step run against the store's database or one of its cursors; the input is the database
     * or cursor, the result is the step's value.
     */
    public interface DbFunction {
        Object apply(Object input);
    }

    /**
     * Records that count events of transportName were dropped for reason.
     */
    public abstract void recordDrop(long count, EventDropReason.Code reason, String transportName);
}
