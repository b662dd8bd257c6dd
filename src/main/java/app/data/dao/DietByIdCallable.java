package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import info.zendetia.ingredient.database.entity.AutoValueDietEntity;

import java.util.concurrent.Callable;

/**
 * Loads one diet by id and throws, rather than returning null, when no row matches.
 */
public final class DietByIdCallable implements Callable {
  public final m1.r statement;

  public final DietDaoImpl dao;

  public DietByIdCallable(final DietDaoImpl dao, final m1.r statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = ab.a_2.m(dao.database, statement);
    try {
      final int _cursorIndexOfId = x7.b_2.e(_cursor, "id");
      final int _cursorIndexOfName = x7.b_2.e(_cursor, "name");
      final int _cursorIndexOfDetails = x7.b_2.e(_cursor, "details");
      final int _cursorIndexOfDefault = x7.b_2.e(_cursor, "is_default");
      final Object _result;
      // Only the first row is read; any later rows are ignored.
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
        _tmpDefault = _tmp != 0;
        _result = new AutoValueDietEntity(_tmpName, _tmpId, _tmpDetails, _tmpDefault);
      } else {
        _result = null;
      }
      if ((_result == null)) {
        // The message ends with the text from statement.a(). The cursor is still closed by the
        // finally below.
        throw new EmptyResultSetException("Query returned empty result set: ".concat(statement.a()));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * The statement is released only on collection, so calling this again re-runs the same bound
   * query.
   */
  @Override
  public final void finalize() {
    statement.i();
  }
}
