/*
 * Implements ArticleDao over the Room cache database. Writes are deferred: insertAll and clear
 * only wrap ArticleInsertCallable or ArticleClearCallable in a Completable. Each time that
 * Completable is subscribed, the callable runs against the insert adapter and clear statement held
 * here. getAll builds its rows inline, mapping each cursor row to an AutoValueArticleEntity with
 * the largest publicationDate first.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Completable;
import io.reactivex.Single;

import android.database.Cursor;

import info.zendetia.wcj.database.CacheDatabase;
import info.zendetia.ingredient.database.entity.ArticleEntity;
import info.zendetia.ingredient.database.entity.AutoValueArticleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ArticleDaoImpl implements ArticleDao {
  /**
   * Read by ArticleInsertCallable and ArticleClearCallable to open and end their transactions.
   */
  public final RoomDatabase database;

  public final ArticleInsertAdapter articleInsertAdapter;

  public final ArticleClearQuery articleClearQuery;

  public ArticleDaoImpl(CacheDatabase database) {
    this.database= database;
    articleInsertAdapter= new ArticleInsertAdapter(database);
    articleClearQuery= new ArticleClearQuery(database);
  }

  @Override
  public final Completable insertAll(List entities) {
    return Completable.fromCallable(new ArticleInsertCallable(this, entities));
  }

  @Override
  public final Completable clear() {
    return Completable.fromCallable(new ArticleClearCallable(this));
  }

  @Override
  public final Single<List<ArticleEntity>> getAll() {
    // Takes a pooled query with no bind arguments; DESC puts the largest publicationDate first.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM article ORDER BY publicationDate DESC", 0);
    return RxRoom.createSingle(new Callable() {
      @Override
      public final Object call() {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          int publicationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publicationDate");
          int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
          // Presized to the row count; an empty table yields an empty list, never null.
          ArrayList list = new ArrayList(cursor.getCount());
          while(cursor.moveToNext()) {
            int id= cursor.getInt(idIndex);
            long publicationDate= cursor.getLong(publicationDateIndex);
            String json;
            // A NULL json column reaches the entity as Java null rather than being read as text.
            if (cursor.isNull(jsonIndex)) {
              json = null;
            } else {
              json = cursor.getString(jsonIndex);
            }

            list.add(new AutoValueArticleEntity(id, publicationDate, json));
          }

          return list;
        } finally {
          cursor.close();
        }
      }

      @Override
      public final void finalize() {
        // Hands the query back to Room's pool only when this callable is garbage-collected, not
        // after call, so repeated subscriptions to the Single can still run it.
        query.release();
      }
    });
  }
}
