/*
 * Creates a new ArticleSyncUseCase on each get() call from the current values of three injected
 * providers: the cache database, the Gson instance and the image loader.
 */
package app.factories;

import image.ImageLoader;
import info.zendetia.wcj.database.CacheDatabase;
import com.google.gson.Gson;
import javax.inject.Provider;

public final class ArticleSyncFactory implements dagger.internal.Factory {

    public final Provider<CacheDatabase> databaseProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<ImageLoader> cacheProvider;

    /**
     * The raw providers are stored in typed fields, so a provider yielding the wrong type fails
     * with ClassCastException only when get() reads it.
     */
    public ArticleSyncFactory(Provider databaseProvider, Provider gsonProvider, Provider cacheProvider) {
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        CacheDatabase cacheDatabase = this.databaseProvider.get();
        Gson gson = this.gsonProvider.get();
        ImageLoader imageLoader = this.cacheProvider.get();
        ArticleSyncUseCase articleSyncUseCase = new ArticleSyncUseCase(cacheDatabase, gson, imageLoader);
        return articleSyncUseCase;
    }
}
