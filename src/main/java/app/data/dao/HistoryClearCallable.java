/*
 * Empties the history table for HistoryDaoImpl.deleteAll, borrowing the shared HistoryClearQuery
 * statement from its HistoryDaoImpl and returning it afterwards.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

/**
 * Runs the history delete statement between database.beginTransaction() and database.endTransaction().
 */
public final class HistoryClearCallable implements Callable {
  public final HistoryDaoImpl parent;

  public HistoryClearCallable(HistoryDaoImpl parent) {
    super();
    this.parent= parent;
  }

  @Override
  public final Object call() {
    // Acquired before the transaction opens and released in finally, so the statement goes back to
    // the pool even if the delete throws.
    SupportSQLiteStatement statement = parent.historyClearQuery.acquire();
    parent.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      parent.database.setTransactionSuccessful();
    } finally {
      parent.database.endTransaction();
      parent.historyClearQuery.release(statement);
    }
    return null;
  }
}
