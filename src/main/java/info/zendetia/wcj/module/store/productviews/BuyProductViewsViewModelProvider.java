package info.zendetia.wcj.module.store.productviews;

import app.catalog.SettingCache;
import catalog.SettingCacheFactory;
import info.zendetia.food.data.user.UserDao;

public final class BuyProductViewsViewModelProvider implements ib.d_2 {

    public final de.a_2<UserDao> userDataProvider;
    public final de.a_2<SettingCache> settingsProvider;

    public BuyProductViewsViewModelProvider(de.a_2 userDataProvider, SettingCacheFactory settingsProvider) {
        this.userDataProvider = userDataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // New view model per call from the current user data and setting cache; its constructor
        // may subscribe for settings.
        return new BuyProductViewsViewModelImpl(userDataProvider.get(), settingsProvider.get());
    }

}
