/*
 * Writes one batch of danger scans in a single transaction when call runs, and returns null as the
 * Completable's result.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DangerScanInsertCallable implements Callable {
  public final List entities;

  public final DangerScanDaoImpl dao;

  public DangerScanInsertCallable(final DangerScanDaoImpl dao, final ArrayList entities) {
    this.dao = dao;
    this.entities = entities;
  }

  @Override
  public final Object call() {
    dao.database.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // the whole batch.
      dao.insertAdapter.insert(entities);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return null;
  }
}
