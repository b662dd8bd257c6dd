/*
 * Wraps the app database in a new AppDatabaseCache on every get() call; the constructor takes an
 * AppDatabaseProvider specifically, and get() reads the database from it anew each call.
 */
package app.factories;

import info.zendetia.wcj.database.AppDatabase;
import modules.AppDatabaseProvider;

public final class DatabaseCacheFactory implements ib.d_2 {

    public final de.a_2<AppDatabase> databaseProvider;

    public DatabaseCacheFactory(AppDatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        AppDatabase appDatabase = this.databaseProvider.get();
        AppDatabaseCache appDatabaseCache = new AppDatabaseCache(appDatabase);
        return appDatabaseCache;
    }
}
