package app.factories;

import info.zendetia.wcj.database.CacheDatabase;
import modules.CacheDatabaseProvider;

public final class CacheGsonFactory implements ib.d_2 {

    public final de.a_2<CacheDatabase> databaseProvider;
    public final de.a_2<com.google.gson.i_2> gsonProvider;

    public CacheGsonFactory(CacheDatabaseProvider databaseProvider, de.a_2 gsonProvider) {
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Builds a new LoadingState from the cache database and Gson values on each call; no instance
     * is kept here.
     */
    @Override
    public final Object get() {
        CacheDatabase cacheDatabase = this.databaseProvider.get();
        com.google.gson.i_2 gson = this.gsonProvider.get();
        LoadingState loadingState = new LoadingState(cacheDatabase, gson);
        return loadingState;
    }
}
