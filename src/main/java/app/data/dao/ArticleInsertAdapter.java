/*
 * Binds an ArticleEntity's id, publicationDate and json to an insert that replaces any row with a
 * conflicting key; EntityInsertionAdapter compiles the SQL once and calls bind for each item.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import info.zendetia.wcj.database.CacheDatabase;
import info.zendetia.ingredient.database.entity.ArticleEntity;

public final class ArticleInsertAdapter extends EntityInsertionAdapter {
  public ArticleInsertAdapter(CacheDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `article` (`id`,`publicationDate`,`json`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    ArticleEntity entity = (ArticleEntity) item;
    // Parameter indices are 1-based and follow the column order written in createQuery.
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getPublicationDate());
    if (entity.json() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getJson());
    }

  }
}
