package app.data.dao;

import android.database.Cursor;

import info.zendetia.wcj.database.CacheDatabase;
import info.zendetia.ingredient.database.entity.ArticleEntity;
import info.zendetia.ingredient.database.entity.AutoValueArticleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes the article table of a CacheDatabase.
 */
public final class ArticleDaoImpl implements ArticleDao {
  public final m1.p database;

  public final ArticleInsertAdapter articleInsertAdapter;

  public final ArticleClearQuery articleClearQuery;

  public ArticleDaoImpl(CacheDatabase database) {
    this.database= database;
    articleInsertAdapter= new ArticleInsertAdapter(database);
    articleClearQuery= new ArticleClearQuery(database);
  }

  @Override
  public final sd.d_2 insertAll(List entities) {
    // Only wraps a new callable; the inserts happen later, in its call().
    return new sd.d_2(new ArticleInsertCallable(this, entities));
  }

  @Override
  public final sd.d_2 clear() {
    return new sd.d_2(new ArticleClearCallable(this));
  }

  @Override
  public final jd.j<List<ArticleEntity>> getAll() {
    // Highest publicationDate first.
    final m1.r query = m1.r.g(0, "SELECT * FROM article ORDER BY publicationDate DESC");
    return m1.t_2.a(new Callable() {
      @Override
      public final Object call() {
        Cursor cursor = ab.a_2.m(database, query);
        try {
          // Column positions are looked up once before the loop rather than per row.
          int idIndex = x7.b_2.e(cursor, "id");
          int publicationDateIndex = x7.b_2.e(cursor, "publicationDate");
          int jsonIndex = x7.b_2.e(cursor, "json");
          ArrayList list = new ArrayList(cursor.getCount());
          while(cursor.moveToNext()) {
            int id= cursor.getInt(idIndex);
            // id and publicationDate are read without null checks; only json may be null.
            long publicationDate= cursor.getLong(publicationDateIndex);
            String json;
            if (cursor.isNull(jsonIndex)) {
              json = null;
            } else {
              json = cursor.getString(jsonIndex);
            }

            list.add(new AutoValueArticleEntity(id, publicationDate, json));
          }

          return list;
        } finally {
          // In finally, so the cursor is closed even if a read throws.
          cursor.close();
        }
      }

      @Override
      public final void finalize() {
        query.i();
      }
    });
  }
}
