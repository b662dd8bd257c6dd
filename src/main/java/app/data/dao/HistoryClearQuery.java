/*
 * Provides the SQL for a shared, reusable statement that deletes every row of the history table in
 * the user database.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;
import info.zendetia.wcj.database.UserDatabase;

public final class HistoryClearQuery extends SharedSQLiteStatement {
  public HistoryClearQuery(UserDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM history";
  }
}
