package app.data.dao;

import android.database.Cursor;

import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.HistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the history table of a UserDatabase.
 */
public final class HistoryDaoImpl implements HistoryDao {
  public final m1.p database;

  public final HistoryInsertAdapter historyInsertAdapter;

  public final HistoryClearQuery historyClearQuery;

  public HistoryDaoImpl(UserDatabase database) {
    this.database= database;
    historyInsertAdapter= new HistoryInsertAdapter(database);
    historyClearQuery= new HistoryClearQuery(database);
  }

  @Override
  public final sd.d_2 deleteAll() {
    // Only wraps a new callable; the delete happens later, in its call().
    return new sd.d_2(new HistoryClearCallable(this));
  }

  @Override
  public final sd.d_2 insert(HistoryEntity entity) {
    // Only wraps a new callable; the insert happens later, in its call().
    return new sd.d_2(new HistoryInsertCallable(this, entity));
  }

  @Override
  public final jd.j<List<HistoryEntity>> getAll() {
    // Newest date_time first; SQLite sorts NULL below every value, so rows without a date come
    // last.
    final m1.r query = m1.r.g(0, "SELECT * FROM history ORDER BY date_time DESC");
    return m1.t_2.a(new Callable() {
      @Override
      public final Object call() {
        Cursor cursor = ab.a_2.m(database, query);
        try {
          // Column positions are looked up once before the loop rather than per row.
          int idIndex = x7.b_2.e(cursor, "id");
          int gtinIndex = x7.b_2.e(cursor, "gtin");
          int nameIndex = x7.b_2.e(cursor, "name");
          int photoIndex = x7.b_2.e(cursor, "photo");
          int packSizeIndex = x7.b_2.e(cursor, "pack_size");
          int nutriScoreIndex = x7.b_2.e(cursor, "nutri_score");
          int dateTimeIndex = x7.b_2.e(cursor, "date_time");
          int ingredientsIndex = x7.b_2.e(cursor, "ingredients");
          int labelIndex = x7.b_2.e(cursor, "label");
          // Sized from the row count, so the list does not grow while filling.
          ArrayList list = new ArrayList(cursor.getCount());
          while(cursor.moveToNext()) {
            // id is read without a null check; the other columns keep NULL as null.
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
              epochSeconds = cursor.getLong(dateTimeIndex);
            }

            // date_time is read back as epoch seconds at a zero offset
            uf.f dateTime;
            if (epochSeconds == null) {
              dateTime= null;
            } else {
              dateTime = uf.f.P(epochSeconds, 0, uf.q_2.w(0, 0, 0));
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

            // Arguments follow the column reads above; create() takes them by position.
            list.add(HistoryEntity.create(id, gtin, name, photo, packSize, nutriScore, dateTime, ingredients, label));
          }

          return list;
        } finally {
          // In finally, so the cursor is closed even if a read throws.
          cursor.close();
        }
      }

      @Override
      public final void finalize() {
        query.i();
      }
    });
  }
}
