package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;

/**
 * Removes every ingredient row, since there is no WHERE clause.
 */
public final class DeleteIngredientQuery extends m1.v_2 {
  public DeleteIngredientQuery(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM ingredient";
    return _query;
  }
}
