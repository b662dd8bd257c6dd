/*
 * Provider that builds a new IngredientScanViewModel on every get call, passing the values of
 * eight stored providers in constructor order. Five constructor slots take concrete factory types
 * and keep them in de.a_2 fields, so those factories act as the providers for their slots.
 */
package app.product;

import app.catalog.AbFactory;
import app.catalog.ProductCache;
import app.factories.CacheStore;
import app.factories.DataSource;
import app.factories.LocalStore;
import app.factories.NetworkClient;
import app.factories.ScannerEditFactory;
import app.factories.SessionManager;
import app.factories.UserDependentFactory;
import app.injection.FragmentProviderFactory;

import info.zendetia.food.data.user.UserDao;

import ui.theme.ServiceFactory;

public final class ProductModelFactory implements ib.d_2 {
    public final de.a_2<ProductArguments> repositoryProvider;
    public final de.a_2<DataSource> dataProvider;
    public final de.a_2<SessionManager> sessionProvider;
    public final de.a_2<CacheStore> cacheProvider;
    public final de.a_2<NetworkClient> networkProvider;
    public final de.a_2<LocalStore> storeProvider;
    public final de.a_2<ProductCache> settingsProvider;
    public final de.a_2<UserDao> userProvider;

    /**
     * Creates a product view model factory.
     *
     * @param repositoryProvider repository  provider
     * @param dataProvider       data provider
     * @param sessionProvider    session manager provider
     * @param cacheProvider      cache provider
     * @param networkProvider    network client provider
     * @param storeProvider      local store provider
     * @param settingsProvider   settings provider
     * @param userProvider       user dao provider
     */
    public ProductModelFactory(
            final de.a_2<ProductArguments> repositoryProvider,
            final de.a_2<DataSource> dataProvider,
            final ScannerEditFactory sessionProvider,
            final UserDependentFactory cacheProvider,
            final FragmentProviderFactory networkProvider,
            final ServiceFactory storeProvider,
            final AbFactory settingsProvider,
            final de.a_2<UserDao> userProvider) {
        // The parameter names do not match their types: the session slot takes a
        // ScannerEditFactory, the cache slot a UserDependentFactory, the network slot a
        // FragmentProviderFactory, the store slot a ServiceFactory and the settings slot an
        // AbFactory. No null checks are made here, so a missing provider shows up only when get
        // runs.
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.networkProvider = networkProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
    }

    @Override
    public Object get() {
        // All eight providers are called on every invocation, so any work they do repeats per view
        // model.
        return new IngredientScanViewModel(
                this.repositoryProvider.get(),
                this.dataProvider.get(),
                this.sessionProvider.get(),
                this.cacheProvider.get(),
                this.networkProvider.get(),
                this.storeProvider.get(),
                this.settingsProvider.get(),
                this.userProvider.get());
    }
}
