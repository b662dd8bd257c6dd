/*
 * Clears the article table when called: it takes the shared delete statement from its
 * ArticleDaoImpl, runs it in a transaction and hands the statement back.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class ArticleClearCallable implements Callable {
  public final ArticleDaoImpl parent;

  public ArticleClearCallable(ArticleDaoImpl parent) {
    super();
    this.parent= parent;
  }

  @Override
  public final Object call() {
    SupportSQLiteStatement stmt= parent.articleClearQuery.acquire();
    parent.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      parent.database.setTransactionSuccessful();
    } finally {
      parent.database.endTransaction();
      parent.articleClearQuery.release(stmt);
    }
    return null;
  }
}
