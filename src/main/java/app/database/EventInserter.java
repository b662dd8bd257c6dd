/*
 * Stores one pending event and its transport context in SQLite, run as a database function with
 * the open database as input. It first refuses the write when the database has reached the
 * configured size limit, recording a cache-full drop and returning -1. Otherwise it reuses or
 * creates a transport_contexts row and inserts the event row. Payloads larger than the chunk size
 * are written as numbered rows in event_payloads, and each metadata entry gets one event_metadata
 * row. The new event id is returned.
 */
package app.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import app.events.PendingEvent;
import app.events.TransportContext;
import app.metrics.EventDropReason;
import app.priority.PriorityMapping;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class EventInserter implements SqliteEventStore.DbFunction {
  public final SqliteEventStore sqliteEventStore;
  public final PendingEvent pendingEvent;
  public final TransportContext transportContext;

  public EventInserter(SqliteEventStore sqliteEventStore, PendingEvent pendingEvent, TransportContext transportContext) {
    this.sqliteEventStore = sqliteEventStore;
    this.pendingEvent = pendingEvent;
    this.transportContext = transportContext;
  }

  @Override
  public Object apply(Object o) {
    SQLiteDatabase db = (SQLiteDatabase) o;
    final long usedBytes = sqliteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
            * sqliteEventStore.getDatabase()
                    .compileStatement("PRAGMA page_size")
                    .simpleQueryForLong();
    // Reaching the limit exactly also counts as full. In that case one event is recorded as
    // dropped under its transport name and nothing is written.
    if (usedBytes >= sqliteEventStore.config.getMaxStorageBytes()) {
      final long pendingEventsDropped = 1L;
      sqliteEventStore.recordDrop(
              pendingEventsDropped,
              EventDropReason.Code.CACHE_FULL,
              pendingEvent.getTransportName());
      return -1L;
    }
    // A context row returned by findContextId is reused. Otherwise a new row is inserted with
    // next_request_ms set to 0, and extras are stored Base64-encoded only when they are present.
    Long existingContextId = SqliteEventStore.findContextId(db, transportContext);
    long contextId;
    if (existingContextId != null) {
      contextId = existingContextId;
    } else {
      ContentValues values = new ContentValues();
      values.put("backend_name", transportContext.getBackendName());
      values.put("priority", PriorityMapping.toValue(transportContext.getPriority()));
      values.put("next_request_ms", 0);
      if (transportContext.getExtras() != null) {
        values.put("extras",
                Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
      }
      contextId = db.insert("transport_contexts", null, values);
    }
    String transportName = pendingEvent.getTransportName();
    long eventTimeMs = pendingEvent.getTimestampMs();
    long uptimeMs = pendingEvent.getUptimeMs();
    String encodingName = pendingEvent.getPayload().encoding.value;
    Integer code = pendingEvent.getCode();
    byte[] eventPayload = pendingEvent.getPayload().bytes;
    int chunkSize = sqliteEventStore.config.getChunkSize();
    // A payload exactly chunkSize bytes long still counts as inline. Longer payloads leave the
    // payload column of the events row as an empty array.
    boolean inline = eventPayload.length <= chunkSize;

    // Insert into events table
    ContentValues eventValues = new ContentValues();
    eventValues.put("context_id", contextId);
    eventValues.put("transport_name", transportName);
    eventValues.put("timestamp_ms", eventTimeMs);
    eventValues.put("uptime_ms", uptimeMs);
    eventValues.put("payload_encoding", encodingName);
    eventValues.put("code", code);
    eventValues.put("num_attempts", 0);
    eventValues.put("inline", inline);
    eventValues.put("payload", inline ? eventPayload : new byte[0]);
    final long eventId = db.insert("events", null, eventValues);

    // Payloads larger than one chunk are stored separately, split into numbered chunks
    if (!inline) {
      // The chunk count rounds up. For example, a 2500-byte payload with chunkSize 1000 gives 3
      // chunks covering bytes 0-999, 1000-1999 and 2000-2499. sequence_num starts at 1 so that
      // readers can reassemble the payload by ordering on it.
      int numChunks = (int) Math.ceil(((double) eventPayload.length) / chunkSize);
      for (int i = 1; i <= numChunks; i++) {
        byte[] chunk = Arrays.copyOfRange(eventPayload, (i - 1) * chunkSize,
                Math.min(i * chunkSize, eventPayload.length));

        ContentValues payloadValues = new ContentValues();
        payloadValues.put("event_id", eventId);
        payloadValues.put("sequence_num", i);
        payloadValues.put("bytes", chunk);
        db.insert("event_payloads", null, payloadValues);
      }
    }
    for (Map.Entry<String, String> entry : Collections.unmodifiableMap(pendingEvent.getMetadata())
            .entrySet()) {
      ContentValues metadataValues = new ContentValues();
      metadataValues.put("event_id", eventId);
      metadataValues.put("name", entry.getKey());
      metadataValues.put("value", entry.getValue());
      db.insert("event_metadata", null, metadataValues);
    }
    return eventId;
  }

}
