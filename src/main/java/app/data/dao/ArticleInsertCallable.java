package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Inserts the whole list between one database.c() and database.l() pair.
 */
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
    parent.database.c();
    try {
      parent.articleInsertAdapter.f(list);
      parent.database.p();
    } finally {
      // In finally, so l() runs even when an insert throws; p() is skipped on that path.
      parent.database.l();
    }
    return null;
  }
}
