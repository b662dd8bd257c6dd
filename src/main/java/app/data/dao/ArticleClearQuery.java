package app.data.dao;

import info.zendetia.wcj.database.CacheDatabase;

/**
 * Removes every row of article, since the statement has no WHERE clause.
 */
public final class ArticleClearQuery extends m1.v_2 {
  public ArticleClearQuery(CacheDatabase database) {
    super(database);
  }

  @Override
  public final String c() {
    return "DELETE FROM article";
  }
}
