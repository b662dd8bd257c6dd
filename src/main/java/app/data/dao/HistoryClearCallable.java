package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Runs the history delete statement between database.c() and database.l().
 */
public final class HistoryClearCallable implements Callable {
  public final HistoryDaoImpl parent;

  public HistoryClearCallable(HistoryDaoImpl parent) {
    super();
    this.parent= parent;
  }

  @Override
  public final Object call() {
    // Taken before try so the finally block can always hand it back.
    q1.f statement = parent.historyClearQuery.a();
    parent.database.c();
    try {
      statement.o();
      parent.database.p();
    } finally {
      parent.database.l();
      // Returned after l() on every path, including when the delete throws.
      parent.historyClearQuery.d(statement);
    }
    return null;
  }
}
