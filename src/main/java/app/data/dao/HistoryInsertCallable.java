package app.data.dao;

import info.zendetia.ingredient.database.entity.HistoryEntity;

import java.util.concurrent.Callable;

/**
 * Inserts a single history row between database.c() and database.l().
 */
public final class HistoryInsertCallable implements Callable {
  public final HistoryDaoImpl parent;
  public final HistoryEntity entity;

  public HistoryInsertCallable(HistoryDaoImpl parent, HistoryEntity entity) {
    super();
    this.parent= parent;
    this.entity= entity;
  }

  @Override
  public final Object call() {
    parent.database.c();
    try {
      parent.historyInsertAdapter.g(entity);
      parent.database.p();
    } finally {
      // In finally, so l() runs even when the insert throws; p() is skipped on that path.
      parent.database.l();
    }
    return null;
  }
}
