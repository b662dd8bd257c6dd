/*
 * Supplies the SQL for a reusable statement that empties the article table; Room compiles it once
 * and shares it between callers.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import info.zendetia.wcj.database.CacheDatabase;

public final class ArticleClearQuery extends SharedSQLiteStatement {
  public ArticleClearQuery(CacheDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM article";
  }
}
