/*
 * Saves one history entry when called, using the shared HistoryInsertAdapter of its
 * HistoryDaoImpl; HistoryDaoImpl.insert wraps it in a Completable.
 */
package app.data.dao;

import info.zendetia.ingredient.database.entity.HistoryEntity;

import java.util.concurrent.Callable;

/**
 * Inserts a single history row between database.beginTransaction() and database.endTransaction().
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
    parent.database.beginTransaction();
    try {
      parent.historyInsertAdapter.insert(entity);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the row back.
      parent.database.setTransactionSuccessful();
    } finally {
      parent.database.endTransaction();
    }
    return null;
  }
}
