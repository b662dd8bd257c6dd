package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Runs the article delete statement between database.c() and database.l().
 */
public final class ArticleClearCallable implements Callable {
  public final ArticleDaoImpl parent;

  public ArticleClearCallable(ArticleDaoImpl parent) {
    super();
    this.parent= parent;
  }

  @Override
  public final Object call() {
    // Taken before try so the finally block can always hand it back.
    q1.f stmt= parent.articleClearQuery.a();
    parent.database.c();
    try {
      stmt.o();
      parent.database.p();
    } finally {
      parent.database.l();
      // Returned after l() on every path, including when the delete throws.
      parent.articleClearQuery.d(stmt);
    }
    return null;
  }
}
