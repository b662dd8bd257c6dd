/*
 * Supplies the DELETE FROM category statement, which Room compiles once and shares across acquire
 * and release calls; it takes no bind arguments.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;

public final class DeleteCategoryQuery extends SharedSQLiteStatement {
  public DeleteCategoryQuery(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM category";
    return _query;
  }
}
