/*
 * Binds an ArticleRecord to an INSERT OR REPLACE into danger_scan, storing its date-time as whole
 * epoch seconds.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.ChronoLocalDateTime;
import info.zendetia.ingredient.database.entity.ArticleRecord;

public final class DangerScanInsertAdapter extends EntityInsertionAdapter {
  public DangerScanInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `danger_scan` (`ingredient_id`,`date_time`) VALUES (?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final ArticleRecord entity = (ArticleRecord) value;
    statement.bindLong(1, entity.getIngredientId());
    final ChronoLocalDateTime _tmp = entity.getDateTime();
    // The local date-time is read as if at offset zero, so 1970-01-01T00:01:05 binds as 65. Any
    // fraction of a second is dropped, and a null date-time becomes SQL NULL.
    final Long _tmp_1 = _tmp == null ? null : _tmp.toEpochSecond(ZoneOffset.ofHoursMinutesSeconds(0, 0, 0));
    if (_tmp_1 == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, _tmp_1);
    }
  }
}
