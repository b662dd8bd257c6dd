package app.data.dao;

import info.zendetia.wcj.database.UserDatabase;

/**
 * Removes every row of history, since the statement has no WHERE clause.
 */
public final class HistoryClearQuery extends m1.v_2 {
  public HistoryClearQuery(UserDatabase database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM history";
  }
}
