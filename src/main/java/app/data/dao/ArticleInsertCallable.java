/*
 * Stores a list of articles in one transaction when called, so either every row is written or, on
 * any failure, none.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleInsertCallable implements Callable {
  public final ArticleDaoImpl parent;
  public final List list;

  public ArticleInsertCallable(ArticleDaoImpl parent, List list) {
    super();
    this.parent= parent;
    this.list= list;
  }

  @Override
  public final Object call() {
    parent.database.beginTransaction();
    try {
      // An empty list inserts nothing and the transaction still commits.
      parent.articleInsertAdapter.insert(list);
      parent.database.setTransactionSuccessful();
    } finally {
      parent.database.endTransaction();
    }
    return null;
  }
}
