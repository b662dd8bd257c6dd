/*
 * Creates a new LoadingState from the cache database and the Gson instance each time get() is
 * called, reading both providers anew on every call, so repeated calls return distinct objects.
 */
package app.factories;

import dagger.internal.Factory;
import com.google.gson.Gson;
import info.zendetia.wcj.database.CacheDatabase;
import javax.inject.Provider;

public final class CacheGsonFactory implements Factory {

    public final Provider<CacheDatabase> databaseProvider;
    public final Provider<Gson> gsonProvider;

    public CacheGsonFactory(Provider databaseProvider, Provider gsonProvider) {
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final Object get() {
        CacheDatabase cacheDatabase = this.databaseProvider.get();
        Gson gson = this.gsonProvider.get();
        LoadingState loadingState = new LoadingState(cacheDatabase, gson);
        return loadingState;
    }
}
