package app.factories;

import images.ImageLoader;
import info.zendetia.wcj.database.CacheDatabase;
import modules.CacheDatabaseProvider;

/**
 * Each get() asks all three providers and builds a new ArticleSyncUseCase; this factory keeps no
 * instance.
 */
public final class ArticleSyncFactory implements ib.d_2 {

    public final de.a_2<CacheDatabase> databaseProvider;
    public final de.a_2<com.google.gson.i_2> gsonProvider;
    public final de.a_2<ImageLoader> cacheProvider;

    public ArticleSyncFactory(CacheDatabaseProvider databaseProvider, de.a_2 gsonProvider, de.a_2 cacheProvider) {
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in the order database, Gson, loader, which matches the use case's
        // constructor.
        CacheDatabase cacheDatabase = this.databaseProvider.get();
        com.google.gson.i_2 gson = this.gsonProvider.get();
        ImageLoader imageLoader = this.cacheProvider.get();
        ArticleSyncUseCase articleSyncUseCase = new ArticleSyncUseCase(cacheDatabase, gson, imageLoader);
        return articleSyncUseCase;
    }
}
