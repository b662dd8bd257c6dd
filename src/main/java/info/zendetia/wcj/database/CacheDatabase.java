/*
 * Declares an abstract Room database over the article table, with one DAO accessor.
 */
package info.zendetia.wcj.database;

import app.data.dao.ArticleDao;

import androidx.room.RoomDatabase;

public abstract class CacheDatabase extends RoomDatabase {
    public static volatile CacheDatabase INSTANCE;

    public abstract ArticleDao articleDao();

}
