package app.data.dao;

import info.zendetia.wcj.database.CacheDatabase;
import info.zendetia.ingredient.database.entity.ArticleEntity;

/**
 * Binds one ArticleEntity to the three placeholders of the article insert.
 */
public final class ArticleInsertAdapter extends m1.d_2 {
  public ArticleInsertAdapter(CacheDatabase database) {
    super(database, 1);
  }

  @Override
  public final String c() {
    // OR REPLACE makes a row that conflicts on a unique key replace the old one, so reinserting a
    // key overwrites it.
    return "INSERT OR REPLACE INTO `article` (`id`,`publicationDate`,`json`) VALUES (?,?,?)";
  }

  @Override
  public final void e(q1.f statement, Object item) {
    ArticleEntity entity = (ArticleEntity) item;
    // id and publicationDate are bound without null checks; only json may be NULL.
    statement.s(entity.id(), 1);
    statement.s(entity.publicationDate(), 2);
    if (entity.json() == null) {
      statement.U(3);
    } else {
      statement.n(3, entity.json());
    }

  }
}
