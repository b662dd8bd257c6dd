/*
 * Builds a new ProductSearchViewModel on each get call from five dependencies. Each dependency is
 * pulled from its own provider in a fixed order: arguments, user DAO, ingredients repository,
 * search cache and cache. Despite their names, storeProvider yields IngredientsArguments and
 * databaseProvider yields a ProductSearchCache.
 */
package app.ingredients2;

import app.catalog.ProductSearchCache;
import catalog.ProductSearchCacheProvider;
import info.zendetia.food.data.user.UserDao;
import repository.Cache;
import repository.CacheProvider;
import repository.IngredientsRepository;
import repository.IngredientsRepositoryProvider;

public final class IngredientsStoreFactory implements ib.d_2 {
    public final de.a_2<IngredientsArguments> storeProvider;
    public final de.a_2<UserDao>              userProvider;
    public final de.a_2<IngredientsRepository> ingredientsRepositoryProvider;
    public final de.a_2<ProductSearchCache>         databaseProvider;
    public final de.a_2<Cache>         cacheProvider;

    /**
     * Three of the providers are taken as concrete provider classes and stored under de.a_2, so
     * each of those classes must implement it.
     */
    public IngredientsStoreFactory(de.a_2 storeProvider,
                                   de.a_2 userProvider,
                                   IngredientsRepositoryProvider ingredientsRepositoryProvider,
                                   ProductSearchCacheProvider databaseProvider,
                                   CacheProvider cacheProvider) {
        this.storeProvider = storeProvider;
        this.userProvider = userProvider;
        this.ingredientsRepositoryProvider = ingredientsRepositoryProvider;
        this.databaseProvider = databaseProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Each get call asks every provider again, so the view model gets whatever instances the
        // providers return at that moment.
        IngredientsArguments store = this.storeProvider.get();
        UserDao user = this.userProvider.get();
        IngredientsRepository repository = this.ingredientsRepositoryProvider.get();
        ProductSearchCache database = this.databaseProvider.get();
        Cache cache = this.cacheProvider.get();
        return new ProductSearchViewModel(store, user, repository, database, cache);
    }
}
