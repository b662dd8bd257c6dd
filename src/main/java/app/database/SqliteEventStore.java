package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.encoding.EncodingKey;
import app.metrics.EventDropReason;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

/**
 * The event store over SQLite that the event functions of this package run against. Only the
 * members the functions name are declared here.
 */
public abstract class SqliteEventStore {

    /**
     * Encoding assumed for stored payloads whose encoding column is NULL.
     */
    public static final EncodingKey DEFAULT_ENCODING = new EncodingKey("proto");

    /**
     * Storage limits the store works within.
     */
    public final EventStoreConfigBase config;

    protected SqliteEventStore(EventStoreConfigBase config) {
        this.config = config;
    }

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

    /**
     * The open database the store keeps its tables in.
     */
    public abstract SQLiteDatabase getDatabase();

    /**
     * Runs function on cursor and closes the cursor afterwards, also when function throws.
     */
    public static Object mapCursor(Cursor cursor, DbFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * The id of the transport_contexts row with the context's backend name, priority and extras
     * (stored as Base64, or NULL when there are none), or null when no row matches.
     */
    public static Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(transportContext.getBackendName());
        selectionArgs.add(String.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                selectionArgs.toArray(new String[0]), null, null, null);
        return (Long) mapCursor(cursor, input -> {
            Cursor rows = (Cursor) input;
            return rows.moveToNext() ? Long.valueOf(rows.getLong(0)) : null;
        });
    }
}
