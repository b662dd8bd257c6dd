/*
 * Deletes stored events older than a cutoff timestamp, after first reporting how many rows each
 * transport is losing. It runs as a database function on the given SQLiteDatabase. It adds the
 * per-transport counts to the store's dropped-event record, then removes the rows and returns how
 * many were deleted.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.transport.metrics.DroppedEventLog;

public final class DeleteExpiredEventsFunction implements SqliteEventStore.DatabaseFunction {
    public final SqliteEventStore store;
    public final long cutoffMs;

    public DeleteExpiredEventsFunction(SqliteEventStore store, long cutoffMs) {
        this.store = store;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        SqliteEventStore store = this.store;
        // getClass() throws NullPointerException when the store is null, so no query runs without
        // a store.
        store.getClass();
        String[] selectionArgs = {String.valueOf(cutoffMs)};
        // Grouping by transport_name gives one drop record per transport. The same cutoff argument
        // feeds the later delete, so the counts and the delete cover the same rows.
        Cursor cursor = database.rawQuery("SELECT COUNT(*), " + "transport_name" + " FROM " + "events" + " " + "WHERE" + " " + "timestamp_ms" + " < ? GROUP BY " + "transport_name", selectionArgs);
        try {
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                String transportName = cursor.getString(1);
                store.recordDropped(count, DroppedEventLog.Reason.MESSAGE_TOO_OLD, transportName);
            }
        } finally {
            cursor.close();
        }
        // The deleted row count is returned boxed as an Integer.
        return database.delete("events", "timestamp_ms < ?", selectionArgs);
    }
}
