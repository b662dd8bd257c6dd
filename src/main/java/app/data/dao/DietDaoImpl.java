/*
 * Builds the Room queries behind DietDao and returns them as lazy Singles. Each method acquires a
 * pooled RoomSQLiteQuery and binds its arguments at once. It then hands the query to a callable
 * that runs it on subscription, maps each row to an AutoValueDietEntity and closes the cursor. The
 * query is released from the callable's finalize, so it stays bound for as long as the Single can
 * be subscribed again. getAll and findByIds share the same row mapping, and findById delegates to
 * DietByIdCallable.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import io.reactivex.Single;
import android.database.Cursor;

import androidx.room.util.StringUtil;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.ingredient.database.entity.AutoValueDietEntity;
import info.zendetia.ingredient.database.entity.DietEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DietDaoImpl implements DietDao {
  /**
   * Every query is run on this database through DBUtil.
   */
  public final RoomDatabase database;

  public DietDaoImpl(final AppDatabase __db) {
    database = __db;
  }

  @Override
  public Single<List<DietEntity>> getAll() {
    // Rows come back sorted by name, and no arguments are bound.
    final String _sql = "SELECT * FROM diet ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable() {
      @Override
      public final Object call() {
        // The false argument tells DBUtil not to copy the cursor first, and no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          // An empty diet table yields an empty list.
          final List _result = new ArrayList(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Non-zero becomes true, so 1 and any other stored value both read as a default diet.
            _tmpDefault = _tmp != 0;
            // The constructor takes name before id, unlike the column order.
            final AutoValueDietEntity _item = new AutoValueDietEntity(_tmpName, _tmpId, _tmpDetails, _tmpDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Runs when the callable is collected, returning the query to Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public Single findById(final int dietId) {
    final String _sql = "SELECT * FROM diet WHERE id = ?";
    // The single placeholder is bound right away, so the Single always queries the dietId given at
    // call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dietId);
    // An unknown id makes the Single fail with EmptyResultSetException instead of emitting a
    // value.
    return RxRoom.createSingle(new DietByIdCallable(this, _statement));
  }

  @Override
  public Single<List<DietEntity>> findByIds(final List<Integer> dietIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM diet WHERE id IN (");
    final int _inputSize = dietIds.size();
    // One placeholder is appended per id, so three ids give SELECT * FROM diet WHERE id IN (?,?,?)
    // ORDER BY name.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name");
    final String _sql = _stringBuilder.toString();
    // The number of bind arguments must equal the number of placeholders; both come from
    // _inputSize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
    int _argIndex = 1;
    // Ids are bound in list order from index 1. A null id is bound as NULL, which matches no row,
    // and a repeated id still returns its row once.
    for (Integer _item : dietIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return RxRoom.createSingle(new Callable() {
      @Override
      public final Object call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          // The result is sorted by name, not by the order of dietIds, and ids with no matching
          // row are simply absent.
          final List _result = new ArrayList(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Non-zero becomes true, the same mapping getAll uses.
            _tmpDefault = _tmp != 0;
            final AutoValueDietEntity _item_1 = new AutoValueDietEntity(_tmpName, _tmpId, _tmpDetails, _tmpDefault);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Returns the pooled query once the callable is collected, so resubscribing reuses the
        // same bound ids.
        _statement.release();
      }
    });
  }
}
