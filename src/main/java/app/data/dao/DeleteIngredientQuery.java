/*
 * Supplies the DELETE FROM ingredient statement, which Room compiles once and shares across
 * acquire and release; it takes no arguments.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import info.zendetia.wcj.database.AppDatabase;

public final class DeleteIngredientQuery extends SharedSQLiteStatement {
  public DeleteIngredientQuery(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM ingredient";
    return _query;
  }
}
