/*
 * Builds a new CategoryViewModelImpl each time get() is called, resolving the arguments, user DAO,
 * data store and settings store from the four lazy providers held at construction.
 */
package app.category;

import androidx.annotation.NonNull;

import app.factories.BundleFactory;
import app.factories.DataStore;
import app.factories.ScannerEditFactory;
import app.factories.SettingsStore;
import app.inject.TypedProvider;
import app.lazy.Lazy;

import info.zendetia.food.data.user.UserDao;

public final class CategoryPresenterFactory implements TypedProvider {

    @NonNull public final Lazy<CategoryArguments> holderProvider;
    @NonNull public final Lazy<UserDao> userProvider;
    @NonNull public final Lazy<DataStore> dataProvider;
    @NonNull public final Lazy<SettingsStore> settingsProvider;

    /**
     * The last two parameters have concrete factory types but are stored in Lazy fields, so those
     * factories must themselves be Lazy implementations.
     */
    public CategoryPresenterFactory(
            @NonNull final Lazy holderProvider,
            @NonNull final Lazy userProvider,
            @NonNull final ScannerEditFactory dataProvider,
            @NonNull final BundleFactory settingsProvider
    ) {
        this.holderProvider = holderProvider;
        this.userProvider = userProvider;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    @NonNull public final Object get() {
        // Each Lazy is resolved here in argument order, not in the constructor, so creating the
        // factory builds no dependency.
        return new CategoryViewModelImpl(
                holderProvider.get(),
                userProvider.get(),
                dataProvider.get(),
                settingsProvider.get()
        );
    }

}
