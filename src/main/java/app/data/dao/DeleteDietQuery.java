package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;

/**
 * Removes every diet row, since there is no WHERE clause.
 */
public final class DeleteDietQuery extends m1.v_2 {
  public DeleteDietQuery(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM diet";
    return _query;
  }
}
