/*
 * Writes a HistoryEntity into the nine columns of the history table, replacing a row with a
 * conflicting key. EntityInsertionAdapter compiles createQuery once and calls bind for each
 * entity. bind fills parameters 1 to 9 in the column order of the SQL, binding SQL NULL for each
 * absent string and turning the date-time into epoch seconds.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.ChronoLocalDateTime;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.HistoryEntity;

public final class HistoryInsertAdapter extends EntityInsertionAdapter {
  public HistoryInsertAdapter(UserDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `history` (`id`,`gtin`,`name`,`photo`,`pack_size`,`nutri_score`,`date_time`,`ingredients`,`label`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    HistoryEntity entity = (HistoryEntity) item;
    // id has no null branch and is always bound as a long.
    statement.bindLong(1, entity.getId());
    if (entity.gtin() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getGtin());
    }

    if (entity.name() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }

    if (entity.photo() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getPhoto());
    }

    if (entity.packSize() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getPackSize());
    }

    if (entity.nutriScore() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getNutriScore());
    }

    // date_time is stored as epoch seconds at a zero offset
    Long epochSeconds;
    ChronoLocalDateTime dateTime = entity.getDateTime();
    if (dateTime == null) {
      epochSeconds = null;
    } else {
      // Seconds only: any fraction of a second is dropped, so one minute and half a second past
      // the epoch is stored as 60.
      epochSeconds = dateTime.toEpochSecond(ZoneOffset.ofHoursMinutesSeconds(0, 0, 0));
    }

    if (epochSeconds == null) {
      statement.bindNull(7);
    } else {
      // Bound as an integer, which lets ORDER BY date_time DESC in HistoryDaoImpl sort
      // chronologically.
      statement.bindLong(7, epochSeconds);
    }

    if (entity.ingredients() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getIngredients2());
    }

    if (entity.label() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getLabel2());
    }
  }
}
