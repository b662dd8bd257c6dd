/*
 * Reads every danger_scan row for the Single built in DangerScanDaoImpl.getAll and turns each row
 * into an ArticleRecord, in query order. It converts stored epoch seconds back to a local
 * date-time at offset zero, reversing DangerScanInsertAdapter's binding.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import android.database.Cursor;

import info.zendetia.ingredient.database.entity.ArticleRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DangerScanQueryCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final DangerScanDaoImpl dao;

  public DangerScanQueryCallable(final DangerScanDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Throws before any row is read if either column is missing from the result.
      final int _cursorIndexOfIngredientId = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_id");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
      // The list is sized to the row count up front; an empty table yields an empty list, not an
      // error.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpIngredientId;
        _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
        final Long _tmp;
        // NULL is checked first, so a missing date-time stays null rather than being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTime);
        }
        final LocalDateTime _tmpDateTime;
        if (_tmp == null) {
          _tmpDateTime = null;
        } else {
          // Nanoseconds are set to 0, so a stored 65 becomes 1970-01-01T00:01:05.
          _tmpDateTime = LocalDateTime.ofEpochSecond(_tmp, 0, ZoneOffset.ofHoursMinutesSeconds(0, 0, 0));
        }
        final ArticleRecord _item = ArticleRecord.create(_tmpIngredientId, _tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    statement.release();
  }
}
