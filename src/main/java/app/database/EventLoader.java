/*
 * Turns each row of an events query into a PersistedEvent for one transport context and appends it
 * to the supplied list, then returns null. Inline rows carry their payload in the row itself. For
 * other rows, a second query on event_payloads ordered by sequence_num fetches the chunks, and
 * BlobConcatenator kind 0 joins them. The column positions read here (id, transport name, times,
 * encoding, payload, code, inline flag) must match the projection of the query that produced the
 * cursor.
 */
package app.database;

import android.database.Cursor;

import app.encoding.EncodingKey;
import app.events.EventPayload;
import app.events.EventRecord;
import app.events.TransportContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventLoader implements SqliteEventStore.DbFunction {
  public final SqliteEventStore sqliteEventStore;
  public final List<PersistedEvent> events;
  public final TransportContext transportContext;

  public EventLoader(SqliteEventStore sqliteEventStore, ArrayList<PersistedEvent> events, TransportContext transportContext) {
    this.sqliteEventStore = sqliteEventStore;
    this.events = events;
    this.transportContext = transportContext;
  }

  @Override
  public Object apply(Object o) {
    Cursor queryResult = (Cursor) o;
    while (queryResult.moveToNext()) {
      final long eventId = queryResult.getLong(0);
      boolean isInline = queryResult.getInt(7) != 0;
      EventRecord.Builder builder = new EventRecord.Builder();
      // Metadata starts as an empty map; this loader does not read event_metadata.
      builder.metadata = new HashMap<>();
      builder.setTransportName(queryResult.getString(1));
      builder.eventMillis = queryResult.getLong(2);
      builder.uptimeMillis = queryResult.getLong(3);
      if (isInline) {
        String encoding = queryResult.getString(4);
        // In both branches, a null encoding column falls back to the store's default encoding.
        builder.addPayload(
                new EventPayload(
                        encoding == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingKey(encoding),
                        queryResult.getBlob(5)));
      } else {
        // The payload is stored in chunks; read and join them in order
        String encoding = queryResult.getString(4);
        // Ordering by sequence_num restores the order in which EventInserter wrote the chunks,
        // numbered from 1, so the joined bytes equal the original payload.
        builder.addPayload(
                new EventPayload(
                        encoding == null ? SqliteEventStore.DEFAULT_ENCODING : new EncodingKey(encoding),
                        (byte[]) SqliteEventStore.mapCursor(sqliteEventStore.getDatabase()
                                .query("event_payloads",
                                        new String[]{"bytes"},
                                        "event_id = ?",
                                        new String[]{String.valueOf(eventId)},
                                        null,
                                        null,
                                        "sequence_num"),
                                new BlobConcatenator(0))));
      }

      // The code is set only when the column is not NULL, so a missing code stays unset rather
      // than becoming 0.
      if (!queryResult.isNull(6)) {
        builder.code = queryResult.getInt(6);
      }
      events.add(new PersistedEvent(eventId, transportContext, builder.build()));
    }
    return null;
  }

}
