/*
 * Answers whether any event row exists for a transport context. It first resolves the context's
 * row id and returns false when that lookup gives null. Otherwise it runs a one-row query and
 * flattens the cursor's first column into the Boolean result.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import app.transport.TransportContext;

public final class EventExistsQuery implements SqliteEventStore.DatabaseFunction {
    public final SqliteEventStore store;
    public final TransportContext transportContext;

    public EventExistsQuery(SqliteEventStore store, TransportContext transportContext) {
        this.store = store;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        SqliteEventStore store = this.store;
        store.getClass();
        Long contextId = SqliteEventStore.getContextId(database, transportContext);
        // LIMIT 1 stops at the first matching event, because only existence matters here.
        return contextId == null ? Boolean.FALSE : (Boolean) SqliteEventStore.withCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new RowFlattener(0));
    }
}
