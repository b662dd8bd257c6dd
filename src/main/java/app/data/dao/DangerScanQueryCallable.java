package app.data.dao;

import android.database.Cursor;

import info.zendetia.ingredient.database.entity.ArticleRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every danger_scan row, in ingredient_id order, into ArticleRecord objects.
 */
public final class DangerScanQueryCallable implements Callable {
  public final m1.r statement;

  public final DangerScanDaoImpl dao;

  public DangerScanQueryCallable(final DangerScanDaoImpl dao, final m1.r statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = ab.a_2.m(dao.database, statement);
    try {
      final int _cursorIndexOfIngredientId = x7.b_2.e(_cursor, "ingredient_id");
      final int _cursorIndexOfDateTime = x7.b_2.e(_cursor, "date_time");
      // The list is sized from the cursor's row count, so it does not grow while filling.
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpIngredientId;
        _tmpIngredientId = _cursor.getInt(_cursorIndexOfIngredientId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateTime);
        }
        final uf.f _tmpDateTime;
        if (_tmp == null) {
          _tmpDateTime = null;
        } else {
          // This mirrors the write in DangerScanInsertAdapter: the stored long and the same w(0,
          // 0, 0) argument rebuild the date. A null column yields a null date.
          _tmpDateTime = uf.f.P(_tmp, 0, uf.q_2.w(0, 0, 0));
        }
        final ArticleRecord _item = ArticleRecord.create(_tmpIngredientId, _tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so it is released even when a row fails to convert.
      _cursor.close();
    }
  }

  /**
   * i() runs only when this callable is collected, not after each call(). Repeated calls therefore
   * reuse the same statement.
   */
  @Override
  public final void finalize() {
    statement.i();
  }
}
