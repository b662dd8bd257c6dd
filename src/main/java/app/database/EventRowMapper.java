/*
 * Reads column 0 of the first cursor row as an event id and pairs it with the id given at
 * construction in an EventRef.
 */
package app.database;

import android.database.Cursor;

import app.metrics.EventRef;

public final class EventRowMapper implements SqliteEventStore.DbFunction {
  public final long id;

  public EventRowMapper(long id) {
    this.id = id;
  }

  @Override
  public Object apply(Object o) {
    Cursor queryResult = (Cursor) o;
    queryResult.moveToNext();
    long eventId = queryResult.getLong(0);
    return new EventRef(eventId, id);
  }

}
