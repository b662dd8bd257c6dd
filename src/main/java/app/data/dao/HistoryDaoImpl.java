/*
 * Implements DietDao2 for the history table of the user database. deleteAll and insert return
 * Completables that, on each subscription, run HistoryClearCallable or HistoryInsertCallable
 * against the clear statement and insert adapter owned here. getAll reads every row, newest
 * date_time first, and turns each into a HistoryEntity. The date_time column is converted from
 * epoch seconds back into a LocalDateTime, mirroring the conversion in HistoryInsertAdapter.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import io.reactivex.Single;
import io.reactivex.Completable;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import android.database.Cursor;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDaoImpl implements DietDao2 {
  /**
   * Shared with both callables, which open and end their transactions on it.
   */
  public final RoomDatabase database;

  /**
   * Created once per DAO and reused by every HistoryInsertCallable this DAO creates.
   */
  public final HistoryInsertAdapter historyInsertAdapter;

  public final HistoryClearQuery historyClearQuery;

  public HistoryDaoImpl(UserDatabase database) {
    this.database= database;
    historyInsertAdapter= new HistoryInsertAdapter(database);
    historyClearQuery= new HistoryClearQuery(database);
  }

  @Override
  public final Completable deleteAll() {
    return Completable.fromCallable(new HistoryClearCallable(this));
  }

  @Override
  public final Completable insert(HistoryEntity entity) {
    return Completable.fromCallable(new HistoryInsertCallable(this, entity));
  }

  @Override
  public final Single<List<HistoryEntity>> getAll() {
    // No bind arguments; epoch seconds sort chronologically, and SQLite places rows with a NULL
    // date_time last under DESC.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY date_time DESC", 0);
    return RxRoom.createSingle(new Callable() {
      @Override
      public final Object call() {
        // Runs the query without copying the cursor and with no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          // Column positions are looked up once per call; a missing column throws
          // IllegalArgumentException before any row is read.
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int gtinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gtin");
          int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
          int packSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pack_size");
          int nutriScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nutri_score");
          int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_time");
          int ingredientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
          int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
          // Presized to the row count; zero rows give an empty list, so the Single succeeds with
          // it rather than failing on an empty result.
          ArrayList list = new ArrayList(cursor.getCount());
          while(cursor.moveToNext()) {
            // id is read as a primitive int with no NULL check; every other column maps SQL NULL
            // to Java null.
            int id = cursor.getInt(idIndex);
            String gtin;
            if (cursor.isNull(gtinIndex)) {
              gtin= null;
            } else {
              gtin = cursor.getString(gtinIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
              name = null;
            } else {
              name = cursor.getString(nameIndex);
            }

            String photo;
            if (cursor.isNull(photoIndex)) {
              photo = null;
            } else {
              photo = cursor.getString(photoIndex);
            }

            String packSize;
            if (cursor.isNull(packSizeIndex)) {
              packSize = null;
            } else {
              packSize = cursor.getString(packSizeIndex);
            }

            String nutriScore;
            if (cursor.isNull(nutriScoreIndex)) {
              nutriScore = null;
            } else {
              nutriScore = cursor.getString(nutriScoreIndex);
            }

            Long epochSeconds;
            if (cursor.isNull(dateTimeIndex)) {
              epochSeconds= null;
            } else {
              // Boxed into a Long so a NULL column can be told apart from zero seconds.
              epochSeconds = cursor.getLong(dateTimeIndex);
            }

            // date_time is read back as epoch seconds at a zero offset
            LocalDateTime dateTime;
            if (epochSeconds == null) {
              dateTime= null;
            } else {
              // Nanoseconds are set to 0, so only whole seconds survive the round trip; for
              // example, 60 becomes one minute past the epoch.
              dateTime = LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.ofHoursMinutesSeconds(0, 0, 0));
            }

            String ingredients;
            if (cursor.isNull(ingredientsIndex)) {
              ingredients = null;
            } else {
              ingredients = cursor.getString(ingredientsIndex);
            }

            String label;
            if (cursor.isNull(labelIndex)) {
              label = null;
            } else {
              label = cursor.getString(labelIndex);
            }

            // Arguments follow the column order of the history table as written by
            // HistoryInsertAdapter.
            list.add(HistoryEntity.create(id, gtin, name, photo, packSize, nutriScore, dateTime, ingredients, label));
          }

          return list;
        } finally {
          cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Returns the pooled query when the callable is garbage-collected, which keeps it
        // available for every subscription to the Single.
        query.release();
      }
    });
  }
}
