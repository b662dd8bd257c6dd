/*
 * Loads the diet row matched by the query from DietDaoImpl.findById and maps it to an
 * AutoValueDietEntity. Only the cursor's first row is read. An empty result becomes an
 * EmptyResultSetException, so the Single fails rather than emitting null. The cursor is closed on
 * both paths, and the pooled query is released only at finalization.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import info.zendetia.ingredient.database.entity.AutoValueDietEntity;

import java.util.concurrent.Callable;

public final class DietByIdCallable implements Callable {
  public final RoomSQLiteQuery statement;

  public final DietDaoImpl dao;

  public DietByIdCallable(final DietDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Column indexes are looked up by name, so a result missing any of the four columns throws
      // here, before moveToFirst.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final Object _result;
      // Any rows after the first are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        final boolean _tmpDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefault);
        // Any non-zero stored value maps to true, and 0 maps to false.
        _tmpDefault = _tmp != 0;
        // The constructor takes name before id, unlike the column order.
        _result = new AutoValueDietEntity(_tmpName, _tmpId, _tmpDetails, _tmpDefault);
      } else {
        _result = null;
      }
      if ((_result == null)) {
        // The message ends with the text from statement.getSql(). The cursor is still closed by the
        // finally below.
        throw new EmptyResultSetException("Query returned empty result set: ".concat(statement.getSql()));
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
