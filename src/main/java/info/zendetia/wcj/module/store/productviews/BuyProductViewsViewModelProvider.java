/*
 * Dagger factory that builds a new BuyProductViewsViewModelImpl on each get, taking a UserDao and
 * a SettingCache from its providers.
 */
package info.zendetia.wcj.module.store.productviews;

import app.catalog.SettingCache;
import app.catalog.SettingCacheFactory;
import info.zendetia.food.data.user.UserDao;

public final class BuyProductViewsViewModelProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<UserDao> userDataProvider;
    public final javax.inject.Provider<SettingCache> settingsProvider;

    /**
     * The settings argument is a SettingCacheFactory stored as a Provider of SettingCache, so it
     * is asked for a cache on every get.
     */
    public BuyProductViewsViewModelProvider(javax.inject.Provider userDataProvider, SettingCacheFactory settingsProvider) {
        this.userDataProvider = userDataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new BuyProductViewsViewModelImpl(userDataProvider.get(), settingsProvider.get());
    }

}
