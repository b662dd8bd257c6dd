package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;

/**
 * Removes every category row, since there is no WHERE clause.
 */
public final class DeleteCategoryQuery extends m1.v_2 {
  public DeleteCategoryQuery(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM category";
    return _query;
  }
}
