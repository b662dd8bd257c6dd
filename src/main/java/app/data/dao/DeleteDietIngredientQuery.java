package app.data.dao;

import info.zendetia.wcj.database.AppDatabase;

/**
 * Removes every diet_ingredient row, since there is no WHERE clause.
 */
public final class DeleteDietIngredientQuery extends m1.v_2 {
  public DeleteDietIngredientQuery(final AppDatabase __db) {
    super(__db);
  }

  @Override
  public final String c() {
    final String _query = "DELETE FROM diet_ingredient";
    return _query;
  }
}
