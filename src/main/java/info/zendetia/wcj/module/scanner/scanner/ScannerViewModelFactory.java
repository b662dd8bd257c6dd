/*
 * Supplies a new ScannerViewModel2 on each get call, first pulling a product cache and a user
 * store from its two providers.
 */
package info.zendetia.wcj.module.scanner.scanner;

import app.catalog.ProductCache;
import catalog.ProductCacheFactory;
import app.inject.TypedProvider;
import provision.ValueProvider;

import info.zendetia.food.data.user.UserDao;

public final class ScannerViewModelFactory implements TypedProvider {
    public final ValueProvider<ProductCache> sceneProvider;
    public final ValueProvider<UserDao> userRepositoryProvider;

    public ScannerViewModelFactory(final ProductCacheFactory sceneProvider,
                                   final ValueProvider userRepositoryProvider) {
        super();
        this.sceneProvider = sceneProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked on every call, the product cache first, and whatever they
        // return goes into the constructor without checks.
        final ProductCache productRepository = this.sceneProvider.get();
        final UserDao userRepository = this.userRepositoryProvider.get();
        return new ScannerViewModel2(productRepository, userRepository);
    }
}
